/*
 * Lets the user pick a city. initData copies the bundled citydata database out of raw resources
 * and loads all its cities. initView shows them in a lettered list wired to a side letter bar, and
 * initNetData asks the presenter for hot cities. Replies arrive in getSuccess by request code: the
 * hot-city list is merged in at the top of the list. For a tapped city, a usable id is saved and
 * posted on the RxBus together with the chosen city, and the screen closes.
 */
package com.tortelin.e5student.ui.city;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.BaseActivity;
import com.tortelin.e5student.base.util.DBUtils;
import com.tortelin.e5student.base.util.RxBusUtil;
import com.tortelin.e5student.base.util.ToastUtil;
import com.tortelin.e5student.base.util.ToolbarUtil;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.data.Event;
import com.tortelin.e5student.data.ResultBean;
import com.tortelin.e5student.greendao.city.CityDBModel;
import com.tortelin.e5student.greendao.city.DBCityController;
import com.tortelin.e5student.ui.find.FindContract;
import com.tortelin.e5student.ui.find.FindPresenter;
import com.tortelin.e5student.view.widget.SideLetterBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CityPickerActivity extends BaseActivity<FindContract.Presenter> implements FindContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.listview_all_city)
    ListView listviewAllCity;

    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;

    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;

    /**
     * Replaced in getSuccess when hot cities arrive, because the adapter's letter index cannot be
     * updated in place.
     */
    private CityListAdapter mCityAdapter;
    private List<CityDBModel> mCityList;
    /**
     * Set when a city is tapped, so it can be sent in the event once the id lookup answers.
     */
    private CityDBModel mSelectCityDBModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new FindPresenter(this);
        mCityList = new ArrayList<>();
        // The copy must come before the query so the database file exists. A failed copy is only
        // logged, and the query still runs.
        copyRawDB();
        selDBData();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarUtil.setToolBar(this, R.string.city_picker);
        mCityAdapter = new CityListAdapter(mContext, mCityList);
        listviewAllCity.setAdapter(mCityAdapter);
        sideLetterBar.setOverlay(tvLetterOverlay);
        // The overlay shows the letter being touched, and each letter change scrolls the list to
        // the first row of that group. The mCityAdapter field is read when the letter changes, so
        // this keeps working after the adapter is replaced.
        sideLetterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (mCityAdapter != null) {
                    int letterPosition = mCityAdapter.getLetterPosition(letter);
                    listviewAllCity.setSelection(letterPosition);
                }
            }
        });
        mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityDBModel cityModel) {
                mSelectCityDBModel = cityModel;
                // The city's id is not taken from the local database; it is requested by name from
                // the presenter.
                mPresenter.getCityIdByName(cityModel.getCityName());
            }

            @Override
            public void onLocateClick() {
            }
        });
    }

    @Override
    public void initNetData() {
        mPresenter.getHostCityList();
    }

    private void selDBData() {
        // Reads every row of the copied database's city table. The query builder adds no sort, so
        // rows keep the order the query returns.
        mCityList = DBCityController.getDaoSession("citydata.db").getCityDBModelDao().queryBuilder().list();
    }

    private void copyRawDB() {
        try {
            DBUtils.copyRawDBToApkDb(this, R.raw.citydata, DBUtils.APK_DB_PATH, "citydata.db", true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSuccess(int requestCode, final ResultBean data) {
        super.getSuccess(requestCode, data);
        switch (requestCode) {
            case 10010:
                // The id arrives as a string. An empty value or the text "null" means the city
                // cannot be used: a toast asks the user to choose another city and the screen
                // stays open.
                if (TextUtils.isEmpty((CharSequence) data.getData()) || TextUtils.equals("null", (CharSequence) data.getData())) {
                    ToastUtil.show("该城市无课，请选择其他城市");
                } else {
                    UserInfoUtil.saveCityID((String) data.getData());
                    // The event carries the model stored by the click handler before the request
                    // was made.
                    RxBusUtil.getDefault().post(new Event(1003, mSelectCityDBModel));
                    finish();
                }

                break;
            case 10121:
                ArrayList<CityDBModel> cityList = (ArrayList) data.getData();
                //获取所有热门城市
                for (CityDBModel cityDBModel : cityList) {
                    // Setting the letter key to "1" makes PinyinUtils.getFirstLetter1 label these
                    // cities 热门, so they form one group under their own header.
                    cityDBModel.setCityLetter("1");
                }

                // Inserting at index 0 puts the hot-city group first. A new adapter is built
                // because CityListAdapter computes its letter index only in its constructor, and
                // the click listener then has to be attached again.
                mCityList.addAll(0, cityList);
                mCityAdapter = new CityListAdapter(mContext, mCityList);
                listviewAllCity.setAdapter(mCityAdapter);
                mCityAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
                    @Override
                    public void onCityClick(CityDBModel cityModel) {
                        mSelectCityDBModel = cityModel;
                        mPresenter.getCityIdByName(cityModel.getCityName());
                    }

                    @Override
                    public void onLocateClick() {

                    }
                });
                break;
        }

    }

}
