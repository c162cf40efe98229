/*
 * Shows the user's unpaid orders. onCreateView builds the adapter over a shared list, then posts a
 * form request with isPay=false. The OkHttp callback parses each returned order into a map on a
 * worker thread and sends message 1 to the handler. The handler attaches the adapter and switches
 * the MultiStateView to its empty or content state. Tapping a row passes fourteen of that map's
 * order and price fields to MyOrderCourseActivity. A long press asks for confirmation and posts a
 * CANCEL update for the row's contractId. The isstart flag pairs adapter.start() and stop() with
 * resume and pause.
 */
package com.tortelin.e5student.ui.mine;

import com.tortelin.e5student.net.RetrofitManager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.UserInfoUtil;
import com.tortelin.e5student.ui.mine.adapter.MyOrder_UnsuccessfulAdp;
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
 * 未支付订单Fragment
 */
public class MyOrder_Unfragment extends Fragment {
	private ListView listView;
	/**
	 * Row maps shared by the adapter, the parser and both list listeners; every key the click
	 * listener reads is put by jsonJxDate, with comboId and contractId held as Long values.
	 */
	private List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
	private MyOrder_UnsuccessfulAdp adapter;
	/**
	 * Static, so it is shared by every instance; jsonJxDate overwrites it for each row, leaving it
	 * with the typeName of the last order parsed.
	 */
	private static String TYPE_NAME = "OPEN_TYPE";
	/**
	 * True while the adapter is stopped; initView, onResume and onPause flip it so start() runs
	 * only when the flag shows stopped and stop() only when it shows started.
	 */
	private boolean isstart = true;
	private MultiStateView multiState;



	/**
	 * Bundle key under which newIntence stores the order type argument.
	 */
	private static final String ORDER_TYPE = "1";

	public static Fragment newIntence(String orderType) {
		Bundle bundle = new Bundle();
		bundle.putString(ORDER_TYPE, orderType);
		Fragment fragment = new MyOrder_Unfragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_unorder, container, false);
		listView = view.findViewById(R.id.listview_unOrder);
		multiState = view.findViewById(R.id.multiState);
		// The list outlives a rebuilt view, and jsonJxDate only appends, so clearing here keeps a
		// reload from duplicating rows.
		list.clear();
		initView();
		initData();
		return view;
	}

	private void initView() {
		// The adapter wraps this same list object, so later additions and removals appear after
		// notifyDataSetChanged without a new adapter.
		adapter = new MyOrder_UnsuccessfulAdp(getContext(), list);
		if (isstart) {
			adapter.start();
			isstart = false;
		}
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				//套餐ID
				String comboId = list.get(position).get("comboId").toString();

				//合同ID
				String contractId = list.get(position).get("contractId").toString();

				//舞种名称
				String comboName = list.get(position).get("comboName").toString();

				//套餐图片
				String previewUrl = list.get(position).get("previewUrl").toString();

				//教练名字
				String coachName = list.get(position).get("coachName").toString();

				//  原价
				String originalPrice = list.get(position).get("originalPrice").toString();

				//类型
				String typeName = list.get(position).get("typeName").toString();

				//合同编号
				String contractNo = list.get(position).get("contractNo").toString();

				// 实际价格
				String realityPrice = list.get(position).get("realityPrice").toString();

				// -优惠券
				String discoupon = list.get(position).get("discoupon").toString();

				// -代金券
				String cashcoupon = list.get(position).get("cashcoupon").toString();

				// -余额
				String userBalance = list.get(position).get("userBalance").toString();

				// *会员折扣 (会员等级的折扣率)
				String levelRate = list.get(position).get("levelRate").toString();

				// -E豆
				String usedeBeans = list.get(position).get("usedeBeans").toString();

				// Each value comes from a map built by jsonJxDate, which puts all fourteen keys;
				// the two ids are Long values, so toString yields their decimal form.
				startActivity(MyOrderCourseActivity.newIntent(getContext(), comboId, contractId, comboName, previewUrl, coachName
				, originalPrice, typeName, contractNo, realityPrice, discoupon, cashcoupon, userBalance,levelRate,usedeBeans));
			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
				// Returning true below consumes the long press so the short-click listener does
				// not also open the order; the cancel request is sent only from the confirm
				// button.
				new AlertDialog.Builder(getContext())
						.setTitle("是否删除当前订单")
						.setMessage("删除订单")
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						}).setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						OkHttpClient client = new OkHttpClient();
						FormBody.Builder builder = new FormBody.Builder();
						// position is captured when the long press happens and names both the
						// order sent to the server and the row later removed.
						builder.add("orderId", list.get(position).get("contractId").toString());
						builder.add("contractTypeFlag", "CANCEL");
						Log.i("zhangsan", "====" + builder.toString());
						Request request = new Request.Builder()
								.header("content-type", "application/json")
								.header("token", UserInfoUtil.getToken())
								.header("Platform", "1")
								.url(RetrofitManager.BASEURL + "api/v1/contract/updataOrder")
								.post(builder.build())
								.build();
						Call call = client.newCall(request);
						call.enqueue(new Callback() {
							@Override
							public void onFailure(Call call, IOException e) {
								Log.i("zhangsan", "=====" + "订单取消失败" + e.getMessage());
							}

							@Override
							public void onResponse(Call call, Response response) throws IOException {
								// 只有服务器确认取消后才移除该行, 并在主线程移除
								try {
									// A body that is not JSON is treated like a refusal and leaves
									// the row in place; only the exact string "true" removes it.
									if (!"true".equals(new JSONObject(response.body().string()).getString("result"))) return;
								} catch (JSONException e) {
									return;
								}
								handler.post(() -> {
									list.remove(position);
									adapter.notifyDataSetChanged();
								});
								Log.i("zhangsan", "订单已删除");
							}
						});
					}
				}).show();
				return true;
			}
		});
	}

	/**
	 * Fetches unpaid orders asynchronously, with isPay=false selecting them; a network failure is
	 * only logged and sends no handler message, so the view state is left unchanged.
	 */
	private void initData() {

		OkHttpClient client = new OkHttpClient();
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("isPay", "false");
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
				// string() reads the whole body at once; parsing and the handler message then
				// happen on this worker thread before the log line.
				String json3 = response.body().string();
				jsonJxDate(json3);
				Log.i("zhangsan", "===" + "请求成功" + json3.toString());

			}
		});


	}



	/**
	 * Appends one map per order and then sends message 1 in every case, even when result is not
	 * "true" or parsing fails, so the screen still switches to its empty state when nothing was
	 * added.
	 */
	private void jsonJxDate(String json3) {
		if (json3 != null) {
			JSONObject obj = null;
			try {
				obj = new JSONObject(json3);
				String result = obj.getString("result");
				// Only the exact string "true" is accepted; "false" or "TRUE" adds no rows.
				if (result.equals("true")) {

					JSONArray jsonArray = obj.getJSONArray("data");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						String comboName = null;
						String previewUrl = null;
						String coachName = null;
						String typeName = null;
						String createTime = null;
						String originalPrice = null;
						String realityPrice = null;
						String contractNo  = null;
						String storeName  = null;
						String storeAddress = null;
						String discoupon =null;
						String cashcoupon =null;
						String userBalance = null;
						String levelRate  =null;
						String usedeBeans = null;

						Map<String, Object> map = new HashMap<String, Object>();
						// Every field is read with a throwing getter, so an order missing any key
						// ends the loop there; orders already added stay in the list.
						Long contractId = jsonObject.getLong("contractId");
						Long comboId = jsonObject.getLong("comboId");
						comboName = jsonObject.getString("comboName");
						previewUrl = jsonObject.getString("previewUrl");
						coachName = jsonObject.getString("coachName");
						typeName = jsonObject.getString("typeName");
						createTime = jsonObject.getString("createTime");
						originalPrice = jsonObject.getString("originalPrice");
						realityPrice = jsonObject.getString("realityPrice");
						contractNo = jsonObject.getString("contractNo");
						storeName = jsonObject.getString("storeName");
						storeAddress = jsonObject.getString("storeAddress");
						discoupon = jsonObject.getString("discoupon");
						cashcoupon = jsonObject.getString("cashcoupon");
						userBalance = jsonObject.getString("userBalance");
						levelRate = jsonObject.getString("levelRate");
						usedeBeans = jsonObject.getString("usedeBeans");
						TYPE_NAME = typeName;


						// 保存 合同id  套餐id
						map.put("comboName", comboName);
						map.put("previewUrl", previewUrl);
						map.put("coachName", coachName);
						map.put("typeName", typeName);
						map.put("createTime", createTime);
						map.put("comboId", comboId);
						map.put("contractId", contractId);
						map.put("originalPrice", originalPrice);
						map.put("contractNo", contractNo);
						map.put("storeName", storeName);
						map.put("storeAddress", storeAddress);
						map.put("realityPrice", realityPrice);
						map.put("discoupon", discoupon);
						map.put("cashcoupon", cashcoupon);
						map.put("userBalance", userBalance);
						map.put("levelRate", levelRate);
						map.put("usedeBeans", usedeBeans);

						// Appended from the worker thread; the ListView learns of it only when
						// handleMessage runs.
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
	 * Built without a Looper, so messages are handled on the thread that constructs the fragment,
	 * not on the OkHttp threads that send them.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Case 1 has no break, so it falls through to case 2 and also calls
				// notifyDataSetChanged; message 2 alone only refreshes the adapter.
				case 1:
					listView.setAdapter(adapter);
					// 2: 空视图, 0: 内容视图
					if (list.size() == 0){
						multiState.setViewState(2);
					}else {
						multiState.setViewState(0);
					}
				case 2:
					adapter.notifyDataSetChanged();
					break;
			}

		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Restarts the adapter after onPause stopped it; on first display initView has already
		// started it and cleared the flag.
		if (isstart) {
			adapter.start();
			isstart = false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops only a started adapter and sets the flag so the next onResume starts it again.
		if (adapter != null && !isstart) {
			adapter.stop();
			isstart = true;
		}
	}
}
