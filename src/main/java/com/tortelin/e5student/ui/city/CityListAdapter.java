/*
 * Backs the alphabetical city ListView: each row shows a city name, with a letter header above the
 * first city of each group. The constructor scans the list once and records in letterIndexes the
 * position where each group starts, and getLetterPosition returns that position for scrolling.
 * Group labels come from PinyinUtils.getFirstLetter1 applied to each city's letter field. getView
 * uses the same neighbour comparison, so headers line up with the recorded positions. The index is
 * built only in the constructor, so a changed list needs a new adapter.
 */
package com.tortelin.e5student.ui.city;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.greendao.city.CityDBModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityDBModel> mCities;
    /**
     * Maps a group label to the first row of that group. It is filled only in the constructor.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Has the same length as the list. Only the first row of each group gets its label; every
     * other slot stays null.
     */
    private String[] sections;
    private LayoutInflater inflater;

    public CityListAdapter(Context mContext, List<CityDBModel> mCities) {
        this.mContext = mContext;
        this.mCities = mCities;
        inflater = LayoutInflater.from(mContext);
        if (mCities == null) {
            mCities = new ArrayList<>();
        }

        int size = mCities.size();
        letterIndexes = new HashMap<>();
        //实例化总索引数组
        sections = new String[size];
        //从头遍历城市列表数据
        for (int i = 0; i < size; i++) {
            String currentLetter = PinyinUtils.getFirstLetter1(mCities.get(i).getCityLetter());
            String previousLetter = i >= 1 ? PinyinUtils.getFirstLetter1(mCities.get(i - 1).getCityLetter()) : "";

            // Example: letter keys A, A, B give letterIndexes {A=0, B=2} and sections [A, null,
            // B]. getFirstLetter1 never returns "", so row 0 always starts a group. If a label
            // reappears after another group, put overwrites it with the later position.
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, i);
                sections[i] = currentLetter;
            }
        }
    }

    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        // A letter with no group in this list gives -1.
        return integer == null ? -1 : integer;
    }


    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public CityDBModel getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        CityViewHolder holder;
        // A new row is inflated and its holder stored as the view's tag. A recycled row reuses the
        // holder found in that tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_city_listview, parent, false);
            holder = new CityViewHolder();
            holder.letter = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
            holder.name = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
            view.setTag(holder);
        } else {
            holder = (CityViewHolder) view.getTag();
        }
        String cityName = mCities.get(position).getCityName();
        holder.name.setText(cityName);
        String currentLetter = PinyinUtils.getFirstLetter1(mCities.get(position).getCityLetter());
        String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter1(mCities.get(position - 1).getCityLetter()) : "";
        // Repeats the constructor's test against the row above. Visibility is set in both
        // branches, so a recycled view loses a stale header.
        if (!TextUtils.equals(currentLetter, previousLetter)) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(currentLetter);
        } else {
            holder.letter.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so a recycled view reports the city at its
        // current position.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(mCities.get(position));
                }
            }
        });
        return view;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(CityDBModel cityModel);

        void onLocateClick();
    }
}
