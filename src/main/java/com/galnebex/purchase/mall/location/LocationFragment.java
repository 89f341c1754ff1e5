/*
 * Lets the user confirm a map position for a shop address. initView2 shows the shop name and the
 * full address, embeds a 2D map with a drag listener, and disables the confirm button. initData
 * runs an asynchronous place search for the address within the area's city. A hit places a
 * draggable marker, moves the camera there and stores the position in selectedLatLng, and ending a
 * drag overwrites it. Confirm hands that position back to the calling activity as its result and
 * finishes it.
 */
package com.galnebex.purchase.mall.location;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapsInitializer;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.orhanobut.logger.Logger;
import com.galnebex.purchase.R;
import com.galnebex.purchase.base.BaseFragment;
import com.galnebex.purchase.base.Presenter;
import com.galnebex.purchase.dialog.region.RegionAddress;
import com.galnebex.purchase.util.FragmentUtils;

@Route(path = "/fragment/com/galnebex/purchase/mall/location")
public class LocationFragment extends BaseFragment implements LocationContract.LocationView {

    @BindString(R.string.address_search_empty)
    String mAddressSearchEmpty;


    @BindView(R.id.text_shop_name)
    AppCompatTextView mTextShopName;
    @BindView(R.id.text_address)
    AppCompatTextView mTextAddress;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;

    LocationContract.LocationPresenter presenter;

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView2(@Nullable Bundle savedInstanceState) {

        // A null or empty shop name is replaced by a placeholder text.
        if(TextUtils.isEmpty(mShopName)){
            mShopName = "暂没输入店铺名";
        }

        if (! TextUtils.isEmpty(mShopName)) {
            mTextShopName.setText(mShopName);
        }

        // regionResult and its province, city and area must all be non-null here. The parts are
        // joined with no separator: province A, city B, area C and address D show as ABCD.
        mTextAddress.setText(regionResult.getProvince().getProvinceName() + regionResult.getCity().getCityName() + regionResult
                .getArea().getAreaName() + mAddress);

        SupportMapFragment mSupportMapFragment = SupportMapFragment.newInstance(new AMapOptions());
        FragmentUtils.addFragment(mSupportMapFragment, getChildFragmentManager(), R.id.map_container);

        //初始化地图控制器对象
        try {
            MapsInitializer.initialize(getContext());
            // The map controller is fetched only once. If initialization throws RemoteException,
            // the error is printed and mAMap can stay null, which skips the drag listener below.
            if (mAMap == null) {
                mAMap = mSupportMapFragment.getMap();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


        if (mAMap != null) {
            mAMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDragStart(Marker marker) {

                }

                @Override
                public void onMarkerDrag(Marker marker) {
                    // Confirm stays disabled mid-drag, so the position from before the drag cannot
                    // be returned.
                    mBtnConfirm.setEnabled(false);
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    Logger.d("drag location:%s", marker.getPosition().toString());
                    // The dropped position replaces the searched one as the value that confirm
                    // returns.
                    selectedLatLng = marker.getPosition();
                    mBtnConfirm.setEnabled(true);
                }
            });
        }

        // Confirm starts disabled and is enabled only by a search hit or a finished drag.
        mBtnConfirm.setEnabled(false);
        mBtnConfirm.setOnClickListener(this:: onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Does nothing until a position is set; the position goes back under the key latlonResult
        // with RESULT_OK.
        if (selectedLatLng != null) {
            Intent data = new Intent();
            data.putExtra("latlonResult", selectedLatLng);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        searchPOIAsyn();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * 异步查询
     */
    private void searchPOIAsyn() {
        // Searches with the street address as the keyword and no category, limited to the area's
        // city, asking for one result on page one so that only the top match is used.
        PoiSearch.Query mQuery = new PoiSearch.Query(mAddress, "", regionResult.getCity().getCityName());
        mQuery.setPageSize(1);
        mQuery.setPageNum(1);
        PoiSearch mPoiSearch = new PoiSearch(getContext(), mQuery);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // A failure code or an empty result shows the empty-search message, clears the
                    // position and disables confirm.
                    if (poiResult.getPageCount() > 0) {
                        PoiItem item = poiResult.getPois().get(0);
                        // showLocation sets selectedLatLng only when the map controller exists.
                        showLocation(item);
                        mBtnConfirm.setEnabled(true);
                    } else {
                        showMessage(mAddressSearchEmpty);
                        selectedLatLng = null;
                        mBtnConfirm.setEnabled(false);
                    }

                } else {
                    showMessage(mAddressSearchEmpty);
                    selectedLatLng = null;
                    mBtnConfirm.setEnabled(false);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        mPoiSearch.searchPOIAsyn();
    }

    //添加Marker显示定位位置
    private void showLocation(PoiItem item) {
        if (mAMap != null) {
            // Any earlier marker is removed and destroyed first, so the map shows a single marker.
            if (locationMarker != null) {
                locationMarker.remove();
                locationMarker.destroy();
                locationMarker = null;
            }

            MarkerOptions markerOption = new MarkerOptions();
             selectedLatLng = new LatLng(item
                    .getLatLonPoint()
                    .getLatitude(), item.getLatLonPoint()
                    .getLongitude());
            markerOption.position(selectedLatLng);
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location));
            markerOption.draggable(true);        //设置Marker可拖动
            locationMarker = mAMap.addMarker(markerOption);


            // move map camera to the show location
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom( selectedLatLng, 17);
            // Animates over 600 milliseconds to zoom level 17, centred on the position; the finish
            // and cancel callbacks do nothing.
            mAMap.animateCamera(update, 600, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }


    /**
     * The position that confirm returns; null after a failed or empty search.
     */
    private LatLng selectedLatLng;
    /**
     * LocationFragment 高德地图控制器AMap
     */
    private AMap mAMap;
    /**
     * LocationFragment 标记 标记的位置
     */
    private Marker locationMarker;

    /**
     * Set from the fragment arguments by the router's injector.
     */
    @Autowired(name = "shopName")
    String mShopName;
    @Autowired(name = "address")
    String mAddress;
    @Autowired(name = "area")
    RegionAddress regionResult;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_location;
    }
}
