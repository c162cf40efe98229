/*
 * Shows the user's paid orders. onCreateView enqueues a form request with isPay=true and builds
 * the adapter over the shared list. The OkHttp callback parses each order into a map on a worker
 * thread. A handler message then attaches the adapter and picks the empty or content state of the
 * MultiStateView. Rows carry only display fields, and no click handling is set.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.mine.adapter.MyOrderAdp;
import com.kennyc.view.MultiStateView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已完成Fragment
 *
 */
public class MyOrder_fragment extends Fragment {
	private ListView listView;
	private MyOrderAdp mMyOrderAdp;
	/**
	 * Row maps read by MyOrderAdp; jsonJxDate clears and refills the list only after a result of
	 * "true".
	 */
	private List<Map<String, Object>> list = new ArrayList<>();
	/**
	 * Used as the bundle key for the order type; it is static and not final, so every instance
	 * shares it.
	 */
	private static String ORDER_TYPE = "0";
	private MultiStateView multiState;
	public static MyOrder_fragment newIntence(String orderType) {
		Bundle bundle = new Bundle();
		bundle.putString(ORDER_TYPE, orderType);
		MyOrder_fragment fragment = new MyOrder_fragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order, container, false);
		listView = view.findViewById(R.id.listView_order);
		multiState = view.findViewById(R.id.multiState);
		// The request starts before initView creates the adapter, and handleMessage uses
		// mMyOrderAdp, so initView must finish before message 1 from the response is handled.
		initData();
		initView();
		return view;
	}

	private void initData() {
		OkHttpClient client = new OkHttpClient();
		FormBody.Builder builder = new FormBody.Builder();
		// isPay=true selects paid orders; the unpaid screen posts to the same endpoint with false.
		builder.add("isPay", "true");
		Request request = new Request.Builder()
			.header("content-type", "application/json")
			.header("token", UserInfoUtil.getToken())
				.header("Platform", "1")
			.url(RetrofitManager.BASEURL + "api/v1/contract/contractOrder.ns")
			.post(builder.build())
			.build();
		Call call = client.newCall(request);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				Log.i("zhangsan", "=====" + "请求失败" + e.getMessage());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Runs on an OkHttp worker thread, so jsonJxDate parses and appends there and
				// leaves the view work to the handler.
				String json3 = response.body().string();
				jsonJxDate(json3);
				Log.i("zhangsan", "===" + "请求成功" + json3.toString());

			}
		});

	}

	private void initView() {
		mMyOrderAdp = new MyOrderAdp(getContext(), list);

	}

	/**
	 * A response whose result is not "true" keeps the previous rows, because clearing happens only
	 * inside that branch; message 1 is sent in every case, so the view state is always set.
	 */
	private void jsonJxDate(String json3) {
		if (json3 != null) {
			JSONObject obj = null;
			try {
				obj = new JSONObject(json3);
				String result = obj.getString("result");
				if (result.equals("true")) {

					JSONArray jsonArray = obj.getJSONArray("data");
					list.clear();
					// A missing key throws JSONException and ends the loop, keeping the orders
					// already added before it.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						Map<String, Object> map = new HashMap<>();
						String comboName = jsonObject.getString("comboName");
						String realityPrice = jsonObject.getString("realityPrice");
						String createTime = jsonObject.getString("createTime");
						String previewUrl = jsonObject.getString("previewUrl");
						String danceName = jsonObject.getString("danceName");
						String coachName = jsonObject.getString("coachName");
						String storeAddress = jsonObject.getString("storeAddress");
						String storeName = jsonObject.getString("storeName");

						map.put("comboName", comboName);
						map.put("realityPrice", realityPrice);
						map.put("createTime", createTime);
						map.put("previewUrl", previewUrl);
						map.put("danceName", danceName);
						map.put("coachName", coachName);
						map.put("storeAddress", storeAddress);
						map.put("storeName", storeName);

						list.add(map);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
		Message message = new Message();
		message.what = 1;
		handler.sendMessage(message);
	}

	/**
	 * Handles only message 1; setting the adapter makes the ListView show the current list, so no
	 * separate notifyDataSetChanged call is made.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1){
				listView.setAdapter(mMyOrderAdp);

				// 2: 空视图, 0: 内容视图
				if (list.size() == 0){
					multiState.setViewState(2);
				}else {
					multiState.setViewState(0);
				}
			}
		}
	};
}
