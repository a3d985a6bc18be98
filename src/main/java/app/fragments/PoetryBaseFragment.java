/*
 * Base fragment whose w returns null; the list fragments override w to supply their own layouts.
 */
package app.fragments;

import X.r_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PoetryBaseFragment extends r_2 {

    @Override
    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
