/*
 * Hosts three tabs (VPN, speed test and info) in a ViewPager linked to a TabLayout, and keeps the
 * activity's toolbar icon and the pages' pause and resume calls in step with the selected tab.
 * onViewCreated registers a back-stack listener on the parent fragment manager and then builds the
 * adapter and pager; onDestroyView removes that listener. Each page change hides the keyboard,
 * pauses the previous page and resumes the new one through FragmentLifecycle. Back presses go
 * first to the current page, then to the base container.
 */
package com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.impl;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zalbevo.t1r.whoervpn.R;
import com.zalbevo.t1r.whoervpn.data.logging.ViewLogEventsHelper;
import com.zalbevo.t1r.whoervpn.helpers.Const;
import com.zalbevo.t1r.whoervpn.helpers.ConstID;
import com.zalbevo.t1r.whoervpn.presentation.basespecial.BaseFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.info.view.impl.InfoFragment;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.adapter.MainContainerPagerAdapter;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.presenter.MainContainerPresenter;
import com.zalbevo.t1r.whoervpn.presentation.feature.maincontainer.view.MainContainerView;
import com.zalbevo.t1r.whoervpn.presentation.feature.speedtestcontainer.view.impl.SpeedtestFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.feature.vpncontainer.view.impl.VpnFragmentContainer;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackButtonListener;
import com.zalbevo.t1r.whoervpn.presentation.markers.BackStackListener;
import com.zalbevo.t1r.whoervpn.presentation.markers.FragmentLifecycle;
import com.zalbevo.t1r.whoervpn.utils.KeyboardUtils;

import ru.terrakok.cicerone.Navigator;

public final class MainContainerFragment extends BaseFragmentContainer<MainContainerPresenter, MainContainerView> implements MainContainerView {

    private static final String TAG = "MainContainerFragment#";
    private MainContainerPagerAdapter pagerAdapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    /**
     * Cleared after the first onPageScrolled so the start page is resumed once for each view.
     */
    private boolean isFirstStart = true;
    /**
     * Kept so onDestroyView can remove the same listener instance that initDI added.
     */
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;
    private final int FIRST_VIEWPAGER_POSITION = 0;

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDI();
        initUI();
    }

    @Override
    protected int fragmentContainerId() {
        return ConstID.MAIN_FRAGMENT_CONTAINER_ID;
    }

    @Override
    protected Integer layoutRes() {
        return R.layout.fragment_main_container;
    }

    @Override
    public void setFirstFragment() {
        //Не используется, ViewPager ведет себя как параметр
    }

    private void initDI() {
        // This is the manager holding this fragment, not the child manager the pages live in; its
        // back-stack count drives the toolbar icon.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The manager is read again when the listener fires, because it may be null by then;
            // the hosting activity must implement BackStackListener or the cast throws.
            backStackChangedListener = () -> {
                if (getFragmentManager() != null) {
                    if (getActivity() != null)
                        ((BackStackListener) getActivity()).changeToolbarIcon(
                                getFragmentManager().getBackStackEntryCount());
                }
            };
            fragmentManager.addOnBackStackChangedListener(backStackChangedListener);
        }
    }

    @Override
    public void onDestroyView() {
        // Added again when the view is created again.
        if (getFragmentManager() != null) getFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
        super.onDestroyView();
    }

    private void initUI() {
        viewPager.setAdapter(pagerAdapter);

        // setupViewPager has to run before setupWithViewPager, since the TabLayout builds its tabs
        // from the adapter's page titles at that call.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);

        //Для обработки нажатий на вкладки
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions match the order pages are added in setupViewPager: 0 VPN, 1 speed
                // test, 2 info; any other position logs nothing but still switches the page and
                // sets the toolbar icon from that page's back stack.
                switch (tab.getPosition()) {
                    case 0:
                        ViewLogEventsHelper.sendVpnTabClicked();
                        break;
                    case 1:
                        ViewLogEventsHelper.sendSpeedtestTabClicked();
                        break;
                    case 2:
                        ViewLogEventsHelper.sendInfoTabClicked();
                        break;
                }
                //Устанавливаем нужную страницу
                viewPager.setCurrentItem(tab.getPosition());
                //Устанавливаем иконку toolbar
                ((BackStackListener) getActivity()).changeToolbarIcon(backStackEntryCount(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        ((BackStackListener) getActivity())
                .changeToolbarIcon(0);
    }

    /**
     * Counts the entries on the page's own child back stack; a page not yet added counts as 0.
     * Example: if the speed test page has pushed two nested screens, selecting tab 1 gives 2 and
     * the activity shows the icon for a depth of 2.
     */
    private int backStackEntryCount(int position) {
        Fragment fragmentItem = pagerAdapter.getItem(position);
        if (!fragmentItem.isAdded()) {
            return 0;
        } else {
            return fragmentItem.getChildFragmentManager().getBackStackEntryCount();
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The order of adding fixes the tab order and the positions used by the tab log switch,
        // FIRST_VIEWPAGER_POSITION and the page listener.
        pagerAdapter = new MainContainerPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new VpnFragmentContainer(), getString(R.string.text_vpn));
        pagerAdapter.addFragment(new SpeedtestFragmentContainer(), getString(R.string.text_speedtest));
        pagerAdapter.addFragment(new InfoFragment(), getString(R.string.text_info));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(FIRST_VIEWPAGER_POSITION);
        // A rebuilt view shows its start page again, which is resumed once more.
        isFirstStart = true;
        // With three pages, a limit of 3 keeps every page alive while another is shown, so
        // switching tabs does not stop them, and visibility is signalled through FragmentLifecycle
        // by the listener below.
        viewPager.setOffscreenPageLimit(3);
        //Для скрытия клавиатуры при смене viewPager и паузы/восстановления
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // The page last told to resume. It starts where setCurrentItem puts the pager.
            int currentPosition = FIRST_VIEWPAGER_POSITION;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager does not call onPageSelected for the page it starts on, so the first
                // scroll callback resumes it instead. With currentPosition at 0, this pauses page
                // 0 and then resumes page 0.
                if (isFirstStart) {
                    pageChangedHandler(position);
                    isFirstStart = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                pageChangedHandler(position);
            }

            private void pageChangedHandler(int position) {
                KeyboardUtils.hideKeyboard(getActivity());
                ((FragmentLifecycle) (pagerAdapter.getItem(currentPosition))).onPauseFragment();
                ((FragmentLifecycle) (pagerAdapter.getItem(position))).onResumeFragment();
                // Example: moving from tab 0 to tab 2 pauses page 0, resumes page 2 and stores 2,
                // so the next change pauses page 2. Every page must implement FragmentLifecycle or
                // the casts above throw.
                currentPosition = position;
            }

        });
    }

    @Override
    public boolean onBackPressed() {
        // The nested page gets the first chance; only when it returns false, or is not a
        // BackButtonListener, does the base container handle the press.
        if (getCurrentFragment() != null) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof BackButtonListener) {
                //В onBackPressed вложенного фрагмента
                if (((BackButtonListener) currentFragment).onBackPressed()) return true;
            }
        }
        return super.onBackPressed();
    }

    @Override
    protected Fragment getCurrentFragment() {
        // Returns null before the adapter is built or the view is bound, and after the bound view
        // fields are cleared.
        if (null != pagerAdapter && null != viewPager) {
            return pagerAdapter.getItem(viewPager.getCurrentItem());
        }
        return null;
    }

    @Override
    public String getContainerTag() {
        return Const.MAIN_CONTAINER_TAG;
    }

    @Override
    protected String getRemoteLogName() {
        return null;
    }
}
