/*
 * Shows a store's location on a Baidu map, with a marker at its coordinates. newInstance passes
 * the detail bean in as a parcelable argument, initData reads it back, and initView uses it to
 * place the marker and center the view at zoom level 18. The map view is destroyed together with
 * the fragment's view.
 */
package com.tortelin.e5student.ui.find;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.data.StoreDetailBean;

public class StoreMapFragment extends BaseFragment {

    @BindView(R.id.mapView)
    MapView mapView;
    private StoreDetailBean mStoreDetail;
    private BaiduMap mBaiduMap;
    /**
     * Argument key used both to store and to read the detail bean.
     */
    public static final String STOREDETAILDATA = "storeDetailData";

    public static StoreMapFragment newInstance(StoreDetailBean data) {
        Bundle args = new Bundle();
        args.putParcelable(STOREDETAILDATA, data);
        StoreMapFragment fragment = new StoreMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        mStoreDetail = getArguments().getParcelable(STOREDETAILDATA);
    }

    @Override
    public void initNetData() {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, baseView);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Latitude and longitude arrive as strings. Double.parseDouble throws on null or
        // non-numeric values, so the detail must carry both. initView relies on mStoreDetail
        // having been set by initData.
        LatLng latLng = new LatLng(Double.parseDouble(mStoreDetail.getLatitude()), Double.parseDouble(mStoreDetail.getLongitude()));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location_addr);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions().position(latLng).draggable(true).icon(bitmap);
        // Centers the camera on the store at zoom 18 so the marker starts in view.
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(18).build();
        mBaiduMap.addOverlay(option);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.setMapStatus(update);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the MapView along with the view that holds it, so the map does not outlive the
        // fragment's layout.
        mapView.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_map;
    }
}
