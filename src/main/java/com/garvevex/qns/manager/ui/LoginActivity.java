/*
 * Runs a phone-number and SMS-code login for employees. Tapping the code button calls the
 * presenter's sendCode, and a successful reply starts a 60-second countdown that blocks another
 * send until it ends; a content observer on SMS auto-fills any code it picks up. The login button
 * checks the agreement box, the phone and the code, then calls login. loginSuccess stores the
 * token and asks for the user; getUserByTokenSuccess stores the user fields and, for an employee,
 * submits the push registration ID, opens HomeActivity and finishes. onDestroy cancels the timer
 * and posts a tab-update event.
 */
package com.garvevex.qns.manager.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.aries.ui.view.radius.RadiusTextView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garvevex.qns.manager.BaseApplication;
import com.garvevex.qns.manager.R;
import com.garvevex.qns.manager.SmsCode;
import com.garvevex.qns.manager.bean.LoginInfo;
import com.garvevex.qns.manager.bean.UserBean;
import com.garvevex.qns.manager.bean.basebean.BaseResponseBean;
import com.garvevex.qns.manager.bean.user.UserInfo;
import com.garvevex.qns.manager.constant.URLConstants;
import com.garvevex.qns.manager.core.Constants;
import com.garvevex.qns.manager.core.LoadingBaseActivity;
import com.garvevex.qns.manager.core.impl.eventbus.Event;
import com.garvevex.qns.manager.core.impl.eventbus.EventWrapper;
import com.garvevex.qns.manager.impl.LoginPresenterImpl;
import com.garvevex.qns.manager.injector.component.DaggerApiComponent;
import com.garvevex.qns.manager.injector.module.ApiModule;
import com.garvevex.qns.manager.presenter.LoginPresenter;
import com.garvevex.qns.manager.ui.activity.HomeActivity;
import com.garvevex.qns.manager.ui.activity.ProtocolActivity;
import com.garvevex.qns.manager.util.Json2RequestBodyUtil;
import com.garvevex.qns.manager.util.OkHttpUtils;
import com.garvevex.qns.manager.view.PowerfulEditText;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;
import com.mivinia.xjlutils.tools.weibospannable.SpannableStringUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends LoadingBaseActivity<LoginPresenterImpl> implements LoginPresenter.View, View.OnClickListener {

	/**
	 * View fields are package-private and stay null until initUI binds them, so no handler may run
	 * before initUI.
	 */
	PowerfulEditText mobileET;
	PowerfulEditText verificationCodeET;
	TextView sendVerifCodeTV;
	TextView countryCodeTV;
	TextView protocolTV;
	RadiusTextView loginRTX;
	CheckBox protocolCB;
	TextView registerTV;

	/**
	 * Cleared when the countdown starts in sendCodeSuccess and set again in onFinish; while false,
	 * taps on the code button do nothing.
	 */
	private boolean canResendCode = true;
	/**
	 * Created once in initUI, then cancelled and nulled in onDestroy; sendCodeSuccess checks it
	 * for null before starting it.
	 */
	private CountDownTimer mCountDownTimer;
	/**
	 * Holds the last trimmed number read by checkPhone or sendVerfiCode; getUserByTokenSuccess
	 * later sends this stored value, not a fresh read of the field.
	 */
	private String mobilePhone = "";
	/**
	 * 手机验证码
	 */
	private SmsCode mPhoneCode;


	/**
	 * Attached to the first bracketed title in the agreement text by initProtocolSpan.
	 */
	View.OnClickListener listener1 = view -> startActivity(LoginActivity.this, ProtocolActivity.class);
	View.OnClickListener listener2 = view -> { };

	/**
	 * 监听短信，自动填写验证码
	 */
	private void fixedPhone() {
		// The callback toasts the received code and writes it into the code field, so the user
		// need not type it.
		mPhoneCode = new SmsCode(this, new Handler(), smsCode -> {
			ToastUtils.showLong(smsCode);
			//自动填写短信验证码
			verificationCodeET.setText(smsCode);
		});

		// notifyForDescendants is true, so a change under any child URI of the SMS provider also
		// reaches the observer.
		getContentResolver().registerContentObserver
				(Uri.parse("content://sms/"), true, mPhoneCode);
	}


	/**
	 * 检查手机号
	 *
	 * @return
	 */
	private boolean checkPhone() {
		// Also stores the trimmed input in mobilePhone as a side effect, so the login branch can
		// read that field right after this returns true.
		mobilePhone = mobileET.getText().toString().trim();
		if (TextUtils.isEmpty(mobilePhone)) {
			ToastUtils.showLong("请先输入您的手机号！");
			return false;
		}
		if (!RegexUtils.isMobileExact(mobilePhone)) {
			ToastUtils.showLong("请输入正确的手机号码！");
			return false;
		}
		return true;
	}


	@Override
	public void onClick(View view) {
		String verifciationCode;
		switch (view.getId()) {
			case R.id.rtv_login:
				// Checks run in order: agreement box, then phone, then code; the first failure
				// shows its toast and returns, so only one message appears per tap.
				if (!protocolCB.isChecked()) {
					ToastUtils.showLong("请先勾选用户协议！");
					return;
				}
				if (!checkPhone()) {
					return;
				}
				verifciationCode = verificationCodeET.getText().toString().trim();
				if (TextUtils.isEmpty(mobilePhone)) {
					ToastUtils.showLong("请输入手机号！");
					return;
				}
				if (TextUtils.isEmpty(verifciationCode)) {
					ToastUtils.showLong("请输入验证码！");
					return;
				}
				// Passes two fixed strings with the inputs; a successful reply arrives in
				// loginSuccess.
				mPresenter.login(mobilePhone, verifciationCode, "employee", "qns");
				break;
			case R.id.tv_register:

				break;
			case R.id.tv_verif_code:
				if (canResendCode) {
					if (!TextUtils.equals(mobileET.getText().toString().trim(), "15000000000"))
						sendVerfiCode();
				}
				break;
			case R.id.tv_country_code:
				// Request code 1 must match the check in onActivityResult.
				startActivityForResult(new Intent(getApplicationContext(), PickActivity.class), 1);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a cancelled pick, leaves the shown prefix unchanged.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			Country country = Country.fromJson(data.getStringExtra("country"));
			// A country whose flag is 0 is ignored; otherwise a code of 86, for example, shows as
			// "+86".
			if (country.flag != 0) {
				countryCodeTV.setText("+" + country.code);
			}
		}
	}


	@Override
	public void loginSuccess(BaseResponseBean<LoginInfo> loginInfoBaseResponseBean) {
		// The token is stored under "token" before the user lookup starts; the lookup reply comes
		// back in getUserByTokenSuccess.
		String token = loginInfoBaseResponseBean.getData().getToken();
		SPUtils.getInstance().put("token", token);
		mPresenter.getUserByToken(token);
		CacheDiskUtils.getInstance().put("loginInfo", loginInfoBaseResponseBean.getData());
	}

	/**
	 * 提交极光推送设备注册Id到服务端
	 *
	 * @param phone
	 */
	private void submitJPushRegId(String phone) {
		// Uses the stored registrationId first and asks JPushInterface only when none is stored.
		String creatoerRegstrationID = SPUtils.getInstance().getString("registrationId");
		if (TextUtils.isEmpty(creatoerRegstrationID)) {
			creatoerRegstrationID = JPushInterface.getRegistrationID(this);
		}
		// A copy that is never reassigned, so the anonymous callback below may capture it; the
		// original variable is reassigned above and cannot be captured.
		String tempId = creatoerRegstrationID;

		if (!TextUtils.isEmpty(creatoerRegstrationID)) {
			// The callbacks only log, so a failed submit never changes the login flow, which has
			// already moved on to HomeActivity.
			OkHttpUtils.ResultCallback callback = new OkHttpUtils.ResultCallback<String>() {
				@Override
				public void onSuccess(String response) {
					LogUtils.dTag("xjlNet", "提交RegistrationId成功,regId=" + tempId);
				}

				@Override
				public void onFailure(String message) {
					LogUtils.dTag("xjlNet", "提交RegistrationId-->onFailure:" + message);
				}

				@Override
				public void onError(Exception e) {
					LogUtils.dTag("xjlNet", "提交RegistrationId-->onFailure:" + e.toString());
				}
			};

			// The request body is the JSON of these two keys, built by Json2RequestBodyUtil.
			Map<String, String> params = new HashMap<>();
			params.put("phone", phone);
			params.put("registrationId", creatoerRegstrationID);

			OkHttpUtils.post(URLConstants.SERVER_URL + "uaa/updateEmpRegIdByPhoneNumber", Json2RequestBodyUtil.convertToRequestBody(params), callback);
		} else {
			// With no ID from either source, nothing is sent.
			LogUtils.dTag("xjlNet", "Jpush registrationId为空");
		}
	}

	/**
	 * 发送短信验证码
	 */
	private void sendVerfiCode() {
		// Same checks as checkPhone, but a valid number goes on to the presenter's sendCode, whose
		// reply lands in sendCodeSuccess.
		mobilePhone = mobileET.getText().toString().trim();
		if (TextUtils.isEmpty(mobilePhone)) {
			ToastUtils.showLong("请先输入您的手机号！");
			return;
		}
		if (RegexUtils.isMobileExact(mobilePhone)) {
			mPresenter.sendCode(mobilePhone);
		} else {
			ToastUtils.showLong("请输入正确的手机号码！");
		}
	}

	@Override
	public void sendCodeSuccess(BaseResponseBean<String> stringBaseResponseBean) {
		ToastUtils.showLong(stringBaseResponseBean.getData());
		// The countdown starts and resending is blocked only after a successful send, so a failed
		// send leaves the button usable.
		if (mCountDownTimer != null) {
			mCountDownTimer.start();
			canResendCode = false;
		}
	}


	@Override
	public void getUserByTokenSuccess(BaseResponseBean<UserBean> userBeanBaseResponseBean) {
		UserBean userBean = userBeanBaseResponseBean.getData();
		if (userBean != null) {
			String userType = userBean.getUserType();
			// The same user ID is stored under two keys.
			SPUtils.getInstance().put("toUserId", userBean.getId());
			SPUtils.getInstance().put("createUserId", userBean.getId());
			SPUtils.getInstance().put("name", userBean.getName());
			SPUtils.getInstance().put("phoneNumber", userBean.getPhoneNumber());
			SPUtils.getInstance().put("tenantId", userBean.getTenantId());
			// Only users of type "employee" get in; for any other type, the token and fields
			// stored above stay in SPUtils.
			if (TextUtils.equals("employee", userType)) {
				ToastUtils.showLong("登陆成功");
				// SplashActivity reads is_skip_guide and, when it is true, goes straight to
				// HomeActivity.
				SPUtils.getInstance().put("is_auto_login", true);
				SPUtils.getInstance().put("is_skip_guide", true);
				//提交keyRegisterId到服务器
				submitJPushRegId(mobilePhone);
				startActivity(LoginActivity.this, HomeActivity.class);
				// Finishing runs onDestroy, which posts the tab-update event.
				finish();
			} else {
				ToastUtils.showLong("该手机号码未注册，请联系管理员！");
			}
		} else {
			ToastUtils.showLong("获取用户信息失败！");
		}
	}

	@Override
	protected void initUI() {
		loginRTX = findViewById(R.id.rtv_login);
		loginRTX.setOnClickListener(this);

		mobileET = findViewById(R.id.et_mobile);
		verificationCodeET = findViewById(R.id.et_verification_code);

		sendVerifCodeTV = findViewById(R.id.tv_verif_code);
		sendVerifCodeTV.setOnClickListener(this);

		protocolTV = findViewById(R.id.tv_protocol);
		registerTV = findViewById(R.id.tv_register);
		registerTV.setOnClickListener(this);

		protocolCB = findViewById(R.id.cb_protocol);
		countryCodeTV = findViewById(R.id.tv_country_code);
		countryCodeTV.setOnClickListener(this);

		// The timer must exist before any send succeeds, and protocolTV must already be bound
		// before initProtocolSpan runs.
		initCountdownTimer();
		initProtocolSpan();
		fixedPhone();

		// Pre-fills the phone field with the value stored under "account".
		mobileET.setText(SPUtils.getInstance().getString("account"));
	}


	/**
	 * 初始化协议跳转span
	 */
	private void initProtocolSpan() {
		final String text = getResources().getString(R.string.protocol);
		// Spans go from the first 《 to the first 》 and from the last 《 to the last 》; for the text
		// 读《A》和《B》 that gives 1 to 4 and 5 to 8, with end+1 so each closing bracket is included.
		// With only one pair, both spans cover the same range.
		int start1 = text.indexOf("《");
		int end1 = text.indexOf("》");
		int start2 = text.lastIndexOf("《");
		int end2 = text.lastIndexOf("》");

		Clickable clickable1 = new Clickable(listener1);
		Clickable clickable2 = new Clickable(listener2);

		SpannableStringUtil.spannableStringMul(protocolTV, text, "#09BB07", clickable1, start1, end1 + 1, clickable2, start2, end2 + 1);
	}

	/**
	 * 初始化倒计时
	 */
	private void initCountdownTimer() {
		// Runs 60000 ms and ticks every 1000 ms; a tick at 59500 ms left shows "59s", because
		// integer division drops the fraction.
		mCountDownTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long l) {
				sendVerifCodeTV.setText(l / 1000 + "s");
			}

			@Override
			public void onFinish() {
				canResendCode = true;
				sendVerifCodeTV.setText("获取验证码");
			}
		};
	}

	@Override
	protected void initViewOfContentLayout() {

	}

	@Override
	protected boolean isShowLoadingPage() {
		// No loading page is shown; loadData sets the success state straight away.
		return false;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.default_content_layout_id;
	}

	@Override
	public int setFrameLayoutId() {
		return R.id.fl_base_content;
	}

	@Override
	protected void initInject() {
		DaggerApiComponent.builder().apiModule(new ApiModule())
				.build().injectLoginActivity(this);
	}


	@Override
	protected void loadData() {
		//显示内容界面
		setState(Constants.STATE_SUCCESS);
	}

	@Override
	public void refreshView(UserInfo user) {

	}

	/**
	 * Adapts a View.OnClickListener into a span. updateDrawState does not call super, so the span
	 * sets no link colour and turns off the underline.
	 */
	class Clickable extends ClickableSpan implements View.OnClickListener {

		private final View.OnClickListener mListener;

		public Clickable(View.OnClickListener listener) {
			mListener = listener;
		}

		@Override
		public void onClick(View v) {
			// The span's click view is the TextView that hosts it, so the cast holds; a
			// transparent highlight hides the tap background.
			mListener.onClick(v);
			((TextView) v).setHighlightColor(v.getResources().getColor(android.R.color.transparent));
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setUnderlineText(false);

		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancelling stops ticks from writing to sendVerifCodeTV after the activity is gone.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
		//设置显示首页
		BaseApplication.currentTabIndex = BaseApplication.lastTabIndex;
		Event event = new Event();
		event._id = R.id.event_update_HomeActivity_tab;
		EventWrapper.post(event);
	}
}
