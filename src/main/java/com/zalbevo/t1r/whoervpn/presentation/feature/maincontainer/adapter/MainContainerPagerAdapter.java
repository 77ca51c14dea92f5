/*
 * Feeds a ViewPager from two parallel lists that addFragment fills in step, one of page fragments
 * and one of tab titles, so index i in both lists belongs to the same page. getCount uses only the
 * fragment list, and getItem and getPageTitle read by position, so a position at or past the count
 * throws from List.get. instantiateItem writes back whichever fragment the state adapter actually
 * attaches.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainContainerPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fragmenTitletList = new ArrayList<>();

    public MainContainerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        fragmenTitletList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /**
     * The state adapter may hand back a fragment restored from saved state instead of calling
     * getItem; the list then holds that fragment, the one that is shown.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Overwriting the slot makes later getItem calls return the attached instance, so callers
        // that pause, resume or query a page act on the fragment on screen.
        fragmentList.set(position, fragment);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    private String getTitle(int position) {
        return fragmenTitletList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
