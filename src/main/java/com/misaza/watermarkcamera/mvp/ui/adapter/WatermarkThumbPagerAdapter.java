package com.misaza.watermarkcamera.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.misaza.watermarkcamera.mvp.model.watermark.AllWatermarkModel;

import java.util.List;

public class WatermarkThumbPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<AllWatermarkModel> subKindList;

    public WatermarkThumbPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList, List<AllWatermarkModel> subKindList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
        this.subKindList = subKindList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragmentList alone; subKindList can be shorter.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages past the end of subKindList get an empty title; subKindList must not be null.
        if (position < subKindList.size()) {
            return subKindList.get(position).kindTitle;
        } else {
            return "";
        }
    }
}
