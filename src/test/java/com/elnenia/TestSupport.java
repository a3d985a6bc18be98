package com.elnenia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the tests. */
final class TestSupport {
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Puts the app on another store channel (the manifest's UMENG_CHANNEL meta-data). */
    static void setChannel(String channel) {
        Context context = context();
        PackageManager pm = context.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData
                .putString("UMENG_CHANNEL", channel);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position, laid out by the list's adapter. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of textId in the row of position 0 after the adapter rebinds it to position. */
    static String recycledText(ListView list, int position, int textId) {
        View row = list.getAdapter().getView(position, row(list, 0), list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    static String startedClass(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
