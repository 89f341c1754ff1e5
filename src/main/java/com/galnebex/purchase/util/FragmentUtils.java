/*
 * Switches which fragment is visible in a container by hiding the others rather than removing
 * them, so hidden fragments keep their state. Both methods commit with commitAllowingStateLoss,
 * which does not throw after the activity has saved its state; the change may then be lost when
 * the activity is restored.
 */
package com.galnebex.purchase.util;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {

    public static void showFragment(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, @IdRes int contanierId) {
        List<Fragment> fragments = fragmentManager.getFragments();

        boolean isContained = fragments != null && fragments.contains(fragment);
        if (isContained) {
            // An already added fragment that is still visible opens no transaction, so any other
            // fragments that are visible stay visible.
            if (fragment.isHidden()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment item : fragments) {
                    if (item == fragment) continue;
                    transaction.hide(item);
                }
                transaction.show(fragment);
                transaction.commitAllowingStateLoss();
            }
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (fragments != null) {
                for (Fragment frag : fragments) {
                    ft.hide(frag);
                }
            }
            ft.add(contanierId, fragment);
            ft.commitAllowingStateLoss();
        }

    }

    public static void addFragment(@NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, @IdRes int contanierId) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(contanierId, fragment);
        ft.commitAllowingStateLoss();
    }
}
