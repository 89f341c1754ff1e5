/*
 * Region picker with three cascading wheels: province, city and area. Each list the presenter
 * delivers triggers loading of the next level for the selected entry: showProvinces calls
 * loadCities, and showCities calls loadAreas. Moving a wheel resets the selections below it and
 * reloads them. Confirm stays off until a non-empty area list arrives. On confirm the three
 * selected entries go to the listener as a RegionAddress, and the dialog is dismissed. Cancel and
 * taps on the outer container also dismiss.
 */
package com.galnebex.purchase.dialog.region;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnebex.common.dialog.CommonDialog;
import com.galnebex.common.util.ResourceUtils;
import com.galnebex.common.widget.WheelView;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseDialogFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/com/galnebex/purchase/dialog/region")
public final class RegionSelectorDialogFragment extends BaseDialogFragment
        implements RegionContract.RegionView {

    public interface OnSelectListener {
        /**
         * Callback method when you completed the address selecting
         *
         * @param regionAddress The selected address
         */
        void onSelect(RegionAddress regionAddress);
    }

    /**
     * Never assigned in this class. It must be set before the views are created, since wheel
     * callbacks and the show methods call it.
     */
    RegionContract.RegionPresenter presenter;

    // Ui views
    @BindView(R.id.wheel_province)
    WheelView mWheelProvince;
    @BindView(R.id.wheel_city)
    WheelView mWheelCity;
    @BindView(R.id.wheel_area)
    WheelView mWheelArea;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.relative_container)
    RelativeLayout mRelativeContainer;

    // Private fields
    private String title;
    private String confirmText;
    private String cancelText;
    /**
     * Indexes into the current lists. They survive reloads, and each show method falls back to 0
     * when an index is beyond the new list.
     */
    private int selectedProvince;
    private int selectedCity;
    private int selectedArea;

    private List<Province> provinces;
    private List<City> cities;
    private List<Area> areas;

    private OnSelectListener listener;

    /**
     * Runs once, on the first draw, and sets the container height to the screen height minus a
     * 16:9 band of the width. For example, 1920 high and 1080 wide gives 1080*9/16 = 607 in
     * integer math, so the height is 1313.
     */
    private ViewTreeObserver.OnPreDrawListener mOnPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            mRelativeContainer.getViewTreeObserver().removeOnPreDrawListener(this);
            mContainer.getLayoutParams().height = ResourceUtils.getScreenHeight() -
                    ResourceUtils.getScreenWidth() * 9 / 16;
            mContainer.setLayoutParams(mContainer.getLayoutParams());
            // Returning true lets the pending draw continue with the new layout params.
            return true;
        }
    };

    /**
     * Can be called before the views exist: the value is stored and initViews applies it if it is
     * non-empty.
     */
    public RegionSelectorDialogFragment setTitle(String title) {
        this.title = title;
        if (mTextTitle != null) mTextTitle.setText(this.title);
        return this;
    }

    public RegionSelectorDialogFragment setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // CommonDialog is built with the fragment's own theme instead of the default dialog.
        return new CommonDialog(getActivity(), getTheme());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_region_selector;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The listener removes itself on first draw; onDestroyView removes it as well in case that
        // draw never happened.
        mRelativeContainer.getViewTreeObserver().addOnPreDrawListener(mOnPreDrawListener);
        if (!TextUtils.isEmpty(title)) mTextTitle.setText(title);
        if (!TextUtils.isEmpty(confirmText)) mBtnConfirm.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText)) mBtnCancel.setText(cancelText);
        // Confirm waits for the lists; showAreas enables it.
        mBtnConfirm.setEnabled(false);

        // Each wheel reports the index the user settled on, matching positions in the list it was
        // filled from.
        mWheelProvince.setCallBack(this::onProvinceSelected);
        mWheelCity.setCallBack(this::onCitySelected);
        mWheelArea.setCallBack(this::onAreaSelected);
    }

    private void onProvinceSelected(int index) {
        selectedProvince = index;
        // The lower lists are about to be replaced, so their indexes restart at the first entry.
        selectedCity = 0;
        selectedArea = 0;
        // Confirm waits again until showAreas delivers the new province's areas.
        mBtnConfirm.setEnabled(false);
        int provinceId = provinces.get(selectedProvince).getId();
        presenter.loadCities(provinceId);
    }

    private void onCitySelected(int index) {
        // Confirm is not disabled here, unlike on a province change.
        selectedCity = index;
        selectedArea = 0;
        int cityId = cities.get(selectedCity).getId();
        presenter.loadAreas(cityId);
    }

    private void onAreaSelected(int index) {
        // Area is the last level, so nothing is reloaded.
        selectedArea = index;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.relative_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (listener != null) {
                    // Indexes all three lists, so they must already be loaded: confirm stays
                    // disabled from initViews until showAreas has a non-empty area list.
                    listener.onSelect(new RegionAddress(provinces.get(selectedProvince),
                            cities.get(selectedCity),
                            areas.get(selectedArea)));
                }
                dismiss();
                break;
            // The relative container surrounds the picker, so a tap outside the wheels dismisses
            // like cancel.
            case R.id.relative_container:
                dismiss();
                break;
        }
    }

    //================================ mvp ============================================
    @Override
    protected Presenter getLifecycleCallback() {
        return presenter;
    }

    @Override
    public void showProvinces(List<Province> provinces) {
        this.provinces = provinces;
        if (!provinces.isEmpty()) {
            // Example: with 5 selected and a new list of 3 entries, 3 > 5 is false, so the
            // selection falls back to 0.
            selectedProvince = provinces.size() > selectedProvince ? selectedProvince : 0;
            int provinceId = provinces.get(selectedProvince).getId();
            presenter.loadCities(provinceId);
        }

        // The wheel is refilled even when the list is empty, clearing its old entries.
        mWheelProvince.setDataSources(toProvinceNames(provinces));
        mWheelProvince.setSelectPosition(selectedProvince);
    }

    @Override
    public void showCities(List<City> cities) {
        this.cities = cities;
        if (!cities.isEmpty()) {
            // Same clamping as provinces. An empty list triggers no area load, so the area wheel
            // keeps whatever it showed before and confirm is disabled.
            selectedCity = cities.size() > selectedCity ? selectedCity : 0;
            int cityId = cities.get(selectedCity).getId();
            presenter.loadAreas(cityId);
        } else {
            mBtnConfirm.setEnabled(false);
        }

        mWheelCity.setDataSources(toCityNames(cities));
        mWheelCity.setSelectPosition(selectedCity);
    }

    @Override
    public void showAreas(List<Area> areas) {
        this.areas = areas;
        // This is the only place confirm is enabled, and only for a non-empty list.
        mBtnConfirm.setEnabled(!areas.isEmpty());

        mWheelArea.setDataSources(toAreaNames(areas));
        // After a province or city change selectedArea is 0, so the first area is shown.
        mWheelArea.setSelectPosition(selectedArea);
    }

    /**
     * Names are added in list order, so a wheel position maps straight back to the same index in
     * the entity list.
     */
    private List<String> toProvinceNames(List<Province> provinces) {
        List<String> provinceNames = new ArrayList<>(provinces.size());
        for (Province province : provinces) {
            provinceNames.add(province.getProvinceName());
        }
        return provinceNames;
    }

    private List<String> toCityNames(List<City> cityNames) {
        List<String> names = new ArrayList<>(cityNames.size());
        for (City city : cityNames) {
            names.add(city.getCityName());
        }
        return names;
    }

    private List<String> toAreaNames(List<Area> areaNames) {
        List<String> names = new ArrayList<>(areaNames.size());
        for (Area area : areaNames) {
            names.add(area.getAreaName());
        }
        return names;
    }

    @Override
    public void onDestroyView() {
        // mRelativeContainer is null when the views were never bound. Removing a listener that
        // already removed itself does nothing.
        if (mRelativeContainer != null) {
            mRelativeContainer.getViewTreeObserver().removeOnPreDrawListener(mOnPreDrawListener);
        }
        super.onDestroyView();
    }
}
