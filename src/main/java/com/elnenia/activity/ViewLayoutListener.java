/*
 * Reacts to global layout passes for one of several target types, chosen by kind. Kind 0 records a
 * DetailActivity container height once and unregisters. Kinds 1 and 2 re-show a popup while its
 * anchor view is shown and dismiss it otherwise. Kind 3 applies text direction and alignment and
 * unregisters, while the default kind re-shows or dismisses a window on every pass, depending on
 * the visibility of its view.
 */
package com.elnenia.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import l.C_2;

import m.M_2;
import m.P_2;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    /**
     * 0 expects DetailActivity, 1 l.f_2, 2 C_2, 3 P_2 and any other value M_2; a mismatched target
     * makes the cast in onGlobalLayout throw.
     */
    public final int kind;

    public ViewLayoutListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                final DetailActivity detailActivity = (DetailActivity) target;
                detailActivity.scrollY = detailActivity.binding.container.getHeight();
                // The listener removes itself right away, so scrollY keeps the container height
                // from the first layout pass only.
                detailActivity.binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            case 1:
                final l.f_2 menuPopup = (l.f_2) target;
                // Only the first entry's a.x is tested. When it is false, every entry is shown
                // again if anchor p is still shown, and otherwise the whole popup is dismissed.
                if (menuPopup.a() && menuPopup.i.size() > 0 && !((l.e_2) menuPopup.i.get(0)).a.x) {
                    final View anchor = menuPopup.p;
                    if (anchor != null && anchor.isShown()) {
                        for (final l.e_2 entry : (ArrayList<l.e_2>) menuPopup.i) {
                            entry.a.show();
                        }
                    }
                    else {
                        menuPopup.dismiss();
                    }
                }
                break;
            case 2:
                final C_2 popup = (C_2) target;
                if (popup.a() && !popup.i.x) {
                    final View anchorView = popup.n;
                    // A null or hidden anchor dismisses the popup instead of re-showing it.
                    if (anchorView == null || !anchorView.isShown()) {
                        popup.dismiss();
                        break;
                    }
                    popup.i.show();
                    break;
                }
                break;
            case 3:
                final P_2 popupView = (P_2) target;
                if (!popupView.getInternalPopup().a()) {
                    final int textDirection = popupView.getTextDirection();
                    final int textAlignment = popupView.getTextAlignment();
                    popupView.f_3.d(textDirection, textAlignment);
                }
                // Removal runs whether or not d was called, so this kind acts on a single layout
                // pass.
                final ViewTreeObserver viewTreeObserver = popupView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            default:
                final M_2 popupWindow = (M_2) target;
                final View view = popupWindow.G;
                // getGlobalVisibleRect fills E with the view's visible bounds and returns false
                // when the view is fully clipped. That case, or detachment, dismisses the window,
                // and this listener stays registered for later passes.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(popupWindow.E)) {
                    popupWindow.q();
                    popupWindow.show();
                    break;
                }
                popupWindow.dismiss();
                break;
        }
    }
}
