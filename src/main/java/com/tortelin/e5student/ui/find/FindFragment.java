/*
 * Drives the discovery screen. It first gets one location fix, after asking for location
 * permission, and sends the fix's city name to the presenter to look up a city ID. It then asks
 * the presenter for coaches, new courses, banner ads, find ads, nearby stores and interest tags.
 * Each reply comes back through getSuccess under an integer code that picks which adapter, banner
 * or store row to fill. When permission is denied, the fix is unusable or the city is unknown,
 * getLocationFail sets a fixed city and still reloads; click handlers and an event-bus
 * subscription open other screens and trigger reloads.
 */
package com.tortelin.e5student.ui.find;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseFragment;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.SPUtils;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.FindNearBean;
import com.tortelin.e5student.data.InterestTagBean;
import com.tortelin.e5student.data.NewCourseBean;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.data.StarCoachBean;
import com.tortelin.e5student.greendao.city.CityDBModel;
import com.tortelin.e5student.ui.city.CityPickerActivity;
import com.tortelin.e5student.ui.coursedetail.CloseCourseActivity;
import com.tortelin.e5student.ui.coursedetail.OpenCourseActivity;
import com.tortelin.e5student.ui.coursedetail.PrivateCourseActivity;
import com.tortelin.e5student.ui.courselist.CourseListActivity;
import com.tortelin.e5student.ui.courselist.adapter.CourseListAdp;
import com.tortelin.e5student.ui.find.adapter.DanceClassifyAdp;
import com.tortelin.e5student.ui.find.adapter.StarCoachAdp;
import com.tortelin.e5student.ui.findsearch.FindSearchActivity;
import com.tortelin.e5student.ui.mine.MyMsgActivity;
import com.tortelin.e5student.ui.onlinecourse.OnlineCourseActivity;
import com.tortelin.e5student.ui.personal.PersonalHomeActivity;
import com.tortelin.e5student.view.widget.LocalImageHolderView;
import com.tortelin.e5student.view.widget.RatioBanner;
import com.tortelin.e5student.view.widget.recycleview.DividerItemWidthDecoration;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import rx.functions.Action1;

/**
 * Serves as both the presenter's view and the location client's listener, so onReceiveLocation and
 * getSuccess both run against this fragment's fields and views.
 */
public class FindFragment extends BaseFragment<FindContract.Presenter> implements FindContract.View, BDLocationListener {

    @BindView(R.id.banner)
    RatioBanner banner;

    @BindView(R.id.rv_star_coach)
    RecyclerView rvStarCoach;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_iv_search)
    ImageView toolbarIvSearch;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_more_course)
    TextView tvMoreCourse;

    @BindView(R.id.rv_new_course)
    RecyclerView rvNewCourse;
    @BindView(R.id.toolbar_iv_message)
    ImageView toolbarIvMessage;
    @BindView(R.id.iv_more_store)
    ImageView ivMoreStore;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Row for the nearest store; its click only acts once findNearBean has been filled by a store
     * reply.
     */
    @BindView(R.id.ll_more_store)
    LinearLayout ll_nore_store;
    /**
     * Rows for the second and third nearest stores; getSuccess shows or hides each one by how many
     * stores the reply holds.
     */
    @BindView(R.id.num1)
    LinearLayout num1;
    @BindView(R.id.num2)
    LinearLayout num2;

    @BindView(R.id.tv_more_store)
    TextView tvMoreStore;
    /**
     * Item clicks look up courses in this list by adapter position, so each reply must pass this
     * same list to resetItems.
     */
    private List<NewCourseBean> mNewCourseList;
    private CourseListAdp mNewCourseAdp;
    private List<StarCoachBean> mStarCoachList;
    private StarCoachAdp mStarCoachAdp;

    /**
     * Interest tags in adapter order; the tag click reads a tag's name and label ID from here by
     * position.
     */
    private List<InterestTagBean> mClassifyList;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    private DanceClassifyAdp mClassifyAdp;
    @BindView(R.id.iv_left1)
    ImageView ivLeft1;
    @BindView(R.id.iv_left2)
    ImageView ivLeft2;
    @BindView(R.id.iv_left3)
    ImageView ivLeft3;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.ll_center1)
    LinearLayout llCenter1;
    @BindView(R.id.ll_center2)
    LinearLayout llCenter2;
    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.tv_center_info)
    TextView tvCenterInfo;
    @BindView(R.id.tv_center_name1)
    TextView tvCenterName1;
    @BindView(R.id.tv_center_info1)
    TextView tvCenterInfo1;
    @BindView(R.id.tv_center_name2)
    TextView tvCenterName2;
    @BindView(R.id.tv_center_info2)
    TextView tvCenterInfo2;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;



    @Override
    public void initData() {
        // The lists start empty rather than null, so a click before the first reply reads an empty
        // list.
        mPresenter = new FindPresenter(this);
        mNewCourseList = new ArrayList<>();
        mStarCoachList = new ArrayList<>();
        mClassifyList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // Binding comes first because every view field used below is injected by it.
        ButterKnife.bind(this, baseView);
        mNewCourseAdp = new CourseListAdp();
        MyTools.initRecycleView(mContext, rvNewCourse);
        rvNewCourse.setAdapter(mNewCourseAdp);
        mStarCoachAdp = new StarCoachAdp();
        MyTools.initRecycleView(mContext, rvStarCoach, 0);
        rvStarCoach.addItemDecoration(new DividerItemWidthDecoration(mContext, 0, 1, R.color.line_color));
        rvStarCoach.setAdapter(mStarCoachAdp);
        mClassifyAdp = new DanceClassifyAdp();
        MyTools.initRecycleView(mContext,rvClassify, 0);
        rvClassify.addItemDecoration(new DividerItemWidthDecoration(mContext, 0, 10, R.color.transparent));
        rvClassify.setAdapter(mClassifyAdp);
        // Shown before location starts and closed by onReceiveLocation or by a denied permission;
        // back can cancel it, a touch outside cannot.
        mWaitLocationDialog = new ProgressDialog(mContext);
        mWaitLocationDialog.setMessage("正在定位,请稍等...");
        mWaitLocationDialog.setCancelable(true);
        mWaitLocationDialog.setCanceledOnTouchOutside(false);
        mWaitLocationDialog.show();

        // Location starts only after the views and dialog exist, because its callbacks write to
        // tvCity and dismiss the dialog.
        initLocation();
    }

    @Override
    public void initEvent() {
        // Picks the course detail screen by the item's type flag: open courses pass both combo and
        // course IDs, closed and private courses pass only the combo ID, and any other flag does
        // nothing.
        mNewCourseAdp.setOnItemOnListener((viewId, position) -> {
            switch (mNewCourseList.get(position).getTypeFlag()) {
                    case "OPENTYPE":
                    startActivity(OpenCourseActivity.newIntent(mContext, mNewCourseList.get(position).getCourseComboId(), mNewCourseList.get(position).getCourseId()));
                    break;
                case "CLOSETYPE":
                    startActivity(CloseCourseActivity.newIntent(mContext, mNewCourseList.get(position).getCourseComboId()));
                    break;
                case "PRIVATETYPE":
                    startActivity(PrivateCourseActivity.newIntent(mContext, mNewCourseList.get(position).getCourseComboId()));
                    break;
                default:
                    break;
            }
        });
        click(tvMoreStore).subscribe(aVoid -> {
            startActivity(new Intent(mContext,MoreStoreActivity.class));
        });

        click(toolbarIvMessage).subscribe(aVoid -> {
            // The message screen opens only when showLoginDialog returns true.
            if(MyTools.showLoginDialog(mContext)) {
                startActivity(new Intent(mContext, MyMsgActivity.class));
            }
        });
        click(toolbarIvSearch).subscribe(aVoid -> {
            startActivity(new Intent(mContext, FindSearchActivity.class));
        });
        // A tag whose name equals the online-course label opens the online course screen; every
        // other tag opens the course list with that tag's label ID.
        mClassifyAdp.setOnItemOnListener((viewId, position) -> {
            if(TextUtils.equals(mClassifyList.get(position).getDanceLabelName(),"在线课程")){
                startActivity(new Intent(mContext,OnlineCourseActivity.class));
            }else {
                startActivity(CourseListActivity.newIntent(mContext, mClassifyList.get(position).getDanceLabelId()));

            }
        });

        // Each store row opens its own store's detail page from the bean filled by the last store
        // reply; while that bean is null a click does nothing.
        click(ll_nore_store).subscribe(aVoid -> {
            if(findNearBean != null) {
                startActivity(StoreDetailActivity.newIntent(mContext, findNearBean.getStoreId()));
            }
        });

        click(num1).subscribe(aVoid -> {
            if(findNearBean1 != null){
                startActivity(StoreDetailActivity.newIntent(mContext, findNearBean1.getStoreId()));
            }
        });

        click(num2).subscribe(aVoid -> {
            if(findNearBean2 != null){
                startActivity(StoreDetailActivity.newIntent(mContext, findNearBean2.getStoreId()));
            }
        });

        click(tvCity).subscribe(aVoid -> {
            startActivity(new Intent(mContext, CityPickerActivity.class));
        });

        click(tvMoreCourse).subscribe(aVoid -> {
            // Passes an empty label ID, unlike a tag click, which passes the tag's own ID.
            startActivity(CourseListActivity.newIntent(mContext, ""));
        });

        mStarCoachAdp.setOnItemOnListener((viewId, position) -> {
            // Opens the coach's personal page by the oid read from the current coach list at that
            // position.
            startActivity(PersonalHomeActivity.newIntent(mContext,mStarCoachList.get(position).getOid()));
        });

        // Bus events are told apart by their what code. Code 1003 carries a CityDBModel in obj,
        // whose name becomes the label and the stored city name before a full reload. Codes 1001
        // and 1005 reload tags, banners, find ads and new courses, but not coaches or nearby
        // stores. Errors are only logged.
        mRxSubscription = RxBusUtil.getDefault().toObserverable(Event.class)
                .subscribe(event -> {
                    switch (event.what) {
                        case 1003:
                            CityDBModel cityDBModel = (CityDBModel) event.obj;
                            tvCity.setText(cityDBModel.getCityName());
                            SPUtils.getInstance().setString("cityName",cityDBModel.getCityName());
                            getNetData();
                            break;
                        case 1001:
                        case 1005:
                            mPresenter.getInterestList(UserInfoUtil.getUserInfo().isKid()?"CHILD":"ADULT");
                            mPresenter.getBannerAdList(UserInfoUtil.getCityID());
                            mPresenter.getFindAd(UserInfoUtil.getCityID());
                            mPresenter.getNewCourseList(UserInfoUtil.getCityID());
                            break;
                        default:
                            break;
                    }
                }, throwable -> {
                    Logger.e(throwable, "message");
                });
        // Stops the spinner right after sending the requests, without waiting for the replies to
        // arrive.
        swipeRefresh.setOnRefreshListener(() -> {
            getNetData();
            swipeRefresh.setRefreshing(false);
        });
    }

    @Override
    public void initNetData() {
        // Only the interest tags load here, for kid users as CHILD and for others as ADULT; the
        // other sections wait until location or the fallback has set a city ID.
        mPresenter.getInterestList(UserInfoUtil.getUserInfo().isKid()?"CHILD":"ADULT");
    }

    /**
     * Requests all six sections. Five of them use the saved city ID; the store request uses the
     * coordinate strings held in mLongStr and mLatStr, with a fixed last argument of 1.
     */
    private void getNetData(){
        mPresenter.getStarCoach(UserInfoUtil.getCityID());
        mPresenter.getNewCourseList(UserInfoUtil.getCityID());
        mPresenter.getBannerAdList(UserInfoUtil.getCityID());
        mPresenter.getFindAd(UserInfoUtil.getCityID());
        mPresenter.getNearStore(mLongStr,mLatStr,1);
        mPresenter.getInterestList(UserInfoUtil.getUserInfo().isKid()?"CHILD":"ADULT");

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onConnectHotSpotMessage(String connectSSID, int errorCode) {

    }

    private LocationClient mLocationClient = null;
    private ProgressDialog mWaitLocationDialog;
    /**
     * Kept from an accepted fix, so the city-ID reply handled later in getSuccess can read its
     * city and coordinates.
     */
    private BDLocation mBdLocation;
    /**
     * Default longitude and latitude strings for the store request; an accepted city-ID reply
     * overwrites them with the fix's coordinates.
     */
    private String mLongStr = "120.104";
    private String mLatStr = "30.27";
    /**
     * Registers this fragment as the listener and applies the options before asking for fine and
     * coarse location. The client starts only when permission is granted; otherwise the dialog
     * closes and the fallback city is loaded.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(mContext.getApplicationContext());
        mLocationClient.registerLocationListener(this);
        initLocationSetting();
        RxPermissions.getInstance(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                        if (aBoolean) {
                            mLocationClient.start();
                        } else {
                            mWaitLocationDialog.dismiss();
                            getLocationFail();
                        }
                    }
                });

    }

    private void initLocationSetting() {
        //参数设置
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式

        option.setCoorType("bd09ll");//返回百度经纬度坐标

        option.setScanSpan(0);//只定位一次

        option.setIsNeedAddress(true);//需要地址信息

        option.setOpenGps(true);//打开GPS

        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);//需要地址描述

        option.setIsNeedLocationPoiList(false);//不需要POI列表

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);

        // The options are set before the client is started, so the single fix uses them.
        mLocationClient.setLocOption(option);
    }

    List<Badge> badges;
    /**
     * getSuccess's parameter is also called data, so the store code must write this.data to reach
     * this field.
     */
    ArrayList<FindNearBean> data;
    private FindNearBean findNearBean;
    private FindNearBean findNearBean1;
    private FindNearBean findNearBean2;
    private String comboId;
    private String comboId1;
    private String comboId2;
    /**
     * Handles each presenter reply after the base class has seen it. The code in url decides which
     * type the payload is cast to and which part of the screen changes; unknown codes do nothing.
     */
    @Override
    public void getSuccess(int url, ResultBean data) {
        super.getSuccess(url, data);

        switch (url) {
            case 10009:
                mStarCoachList = (List<StarCoachBean>) data.getData();
                mStarCoachAdp.resetItems(mStarCoachList);
                break;
            case 10011:
                mNewCourseList = (List<NewCourseBean>) data.getData();
                mNewCourseAdp.resetItems(mNewCourseList);
                break;
            case 10010:
                // The city ID arrives as a string. An empty value, or the literal text null,
                // counts as an unknown city: a toast is shown and the fallback city is used
                // instead.
                if(TextUtils.isEmpty((CharSequence)data.getData()) || TextUtils.equals("null",(CharSequence)data.getData())){
                    ToastUtil.show("城市获取失败,请选择其他城市");
                    getLocationFail();
                    return;
                }
                // The city ID and coordinates are saved before getNetData runs, because every
                // request reads the ID back through UserInfoUtil and the store request reads
                // mLongStr and mLatStr. For a fix at latitude 30.5 and longitude 120.2, mLongStr
                // becomes "120.2" and mLatStr becomes "30.5".
                UserInfoUtil.saveCityID((String) data.getData());
                SPUtils.getInstance().setString("cityName",mBdLocation.getCity());
                tvCity.setText(mBdLocation.getCity());
                mLongStr=mBdLocation.getLongitude()+"";
                mLatStr= mBdLocation.getLatitude()+"";
                // saveLocation takes latitude first and longitude second, the reverse of the order
                // getNearStore receives them in.
                UserInfoUtil.saveLocation(mBdLocation.getLatitude()+"",mBdLocation.getLongitude()+"");
                getNetData();

                break;
            case 10012:
                ArrayList data2 = (ArrayList) data.getData();
                // A null or empty banner list returns early and leaves the current banner pages as
                // they are.
                if(data2==null || data2.size()==0){
                        return;
                }

                // Each banner item gets a LocalImageHolderView, with a two-state indicator centred
                // below; the pages rotate every 3000 ms.
                banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, (List) data.getData())
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(3000);

                break;
            case 10126:
                // An empty or missing store list leaves the current store rows as they are.
                this.data = (ArrayList<FindNearBean>) data.getData();
                if (this.data == null || this.data.isEmpty()) {
                    break;
                }
                // The list is non-empty at this point, so the first store always exists; its ID is
                // also saved as the current store, both in preferences and through UserInfoUtil.
                findNearBean = this.data.get(0);
                comboId = findNearBean.getComboId();
                // Shows the name with the city in brackets: a store A in city B reads "A（ B )".
                tvCenterName.setText(findNearBean.getStoreName()+"（ "+findNearBean.getCity()+" )");
                SPUtils.getInstance().setString("storeId",findNearBean.getStoreId());
                UserInfoUtil.savestoreId(findNearBean.getStoreId());
                GlideUtil.displayImage(mContext, findNearBean.getStorePic(), ivLeft1);
                // The first six characters of the detail address are dropped; an address shorter
                // than six characters is shown whole.
                tvCenterInfo.setText(trimAddress(findNearBean.getDetailAddress()));
                // The second and third stores are optional. A list of two stores fills and shows
                // num1 and sets findNearBean2 to null, which hides num2 and turns its click into a
                // no-op.
                findNearBean1 = this.data.size() > 1 ? this.data.get(1) : null;
                if(findNearBean1!=null){
                    num1.setVisibility(View.VISIBLE);
                    comboId1 = findNearBean1.getComboId();
                    tvCenterName1.setText(findNearBean1.getStoreName()+"（ "+findNearBean1.getCity()+" )");
                    GlideUtil.displayImage(mContext, findNearBean1.getStorePic(), ivLeft2);
                    tvCenterInfo1.setText(trimAddress(findNearBean1.getDetailAddress()));
                }
                // A row is hidden again when a later reply has fewer stores.
                num1.setVisibility(findNearBean1 != null ? View.VISIBLE : View.GONE);
                findNearBean2 = this.data.size() > 2 ? this.data.get(2) : null;
                if(findNearBean2!=null){
                    num2.setVisibility(View.VISIBLE);
                    comboId2 = findNearBean2.getComboId();
                    tvCenterName2.setText(findNearBean2.getStoreName()+"（ "+findNearBean2.getCity()+" )");
                    GlideUtil.displayImage(mContext, findNearBean2.getStorePic(), ivLeft3);
                    tvCenterInfo2.setText(trimAddress(findNearBean2.getDetailAddress()));
                }
                num2.setVisibility(findNearBean2 != null ? View.VISIBLE : View.GONE);
                break;
            case 10008:
                // The tag list is replaced whole, and the classify click reads the new list by
                // position.
                mClassifyList = (List<InterestTagBean>) data.getData();
                mClassifyAdp.resetItems(mClassifyList);
                break;
        }


    }

    /**
     * This is the fallback for a denied permission, a failed fix and an unknown city: the
     * city ID, the label and the stored name are all set to Hangzhou before the data is reloaded.
     */
    private void getLocationFail() {

        // 定位失败时使用默认城市杭州
        UserInfoUtil.saveCityID("330100");

        tvCity.setText("杭州市");
        SPUtils.getInstance().setString("cityName","杭州市");
        // Reloads with the fallback city ID; the store request still uses whatever coordinates
        // mLongStr and mLatStr hold, which are the defaults unless an earlier fix was accepted.
        getNetData();
    }

    /**
     * Used for all three store rows so each address is cut the same way.
     */
    private String trimAddress(String address) {
        if (address == null) {
            return "";
        }
        // The cut happens at exactly six characters or more: "abcdefgh" becomes "gh", "abcdef"
        // becomes an empty string, and "abc" stays "abc".
        return address.length() >= 6 ? address.substring(6) : address;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The dialog closes first, whatever kind of result arrives.
        mWaitLocationDialog.dismiss();
        // GPS, network and offline fixes are used; any other result type goes straight to the
        // default city.
        if (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation
                || location.getLocType() == BDLocation.TypeOffLineLocation) {
            // Only accepted fixes are stored, so mBdLocation is set before the city lookup that
            // reads it is sent.
            mBdLocation = location;
            // The text built here is only written to the log and changes nothing on screen.
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            sb.append("\ncity : ");
            sb.append(location.getCity());
            sb.append("\ncityCode : ");
            sb.append(location.getCityCode());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());// 单位：公里每小时
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());// 获取卫星数
                sb.append("\nheight : ");
                sb.append(location.getAltitude());// 获取海拔高度信息，单位米
                sb.append("\ndirection : ");
                sb.append(location.getDirection());// 获取方向信息，单位度
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());// 获取地址信息
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());// 位置语义化信息
            Log.i("BaiduLocationApiDem", sb.toString());
            // Sends the fix's city name to the presenter to look up a city ID; loading continues
            // from that reply rather than here.
            mPresenter.getCityIdByName(location.getCity());
        } else {
            getLocationFail();
        }
        // The client is stopped after every result, accepted or not, so with a scan span of 0 no
        // further fixes arrive.
        mLocationClient.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the client if the fragment is destroyed while a fix is still pending, for example
        // before onReceiveLocation has run.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }
}
