/*
 * Both ad SDK start callbacks are accepted and do nothing on success or failure.
 */
package app.ads;

import com.qq.e.comm.managers.GDTAdSdk;

public final class AdStartListener implements GDTAdSdk.OnStartListener 
{
	@Override
	public final void onStartFailed(Exception e) 
	{
		
	}

	@Override
	public final void onStartSuccess() 
	{
	}
}
