package com.misaza.watermarkcamera.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;

import java.util.List;

public class WatermarkThumbPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<AllWatermarkModel> kindList;

    public WatermarkThumbPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList, List<AllWatermarkModel> kindList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
        this.kindList = kindList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragmentList alone; kindList can be shorter.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages past the end of kindList get an empty title; kindList must not be null.
        if (position < kindList.size()) {
            return kindList.get(position).kindTitle;
        } else {
            return "";
        }
    }
}
