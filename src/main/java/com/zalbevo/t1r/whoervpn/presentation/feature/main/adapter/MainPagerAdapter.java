/*
 * Supplies a ViewPager's pages and tab titles from two parallel lists filled by addFragment, so
 * index i in both lists always describes the same page.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

  private List<Fragment> fragmentList = new ArrayList<>();
  private List<String> fragmenTitletList = new ArrayList<>();

  public MainPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * The fragment and its title are appended together, which keeps both lists the same length;
   * pages appear in the order added.
   */
  public void addFragment(Fragment fragment, String pageTitle) {
    fragmentList.add(fragment);
    fragmenTitletList.add(pageTitle);
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the stored instance rather than creating one. A position outside 0 to getCount()
    // minus 1 throws IndexOutOfBoundsException.
    return fragmentList.get(position);
  }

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
