/*
 * Handles the WeChat SDK callback that reaches this activity after a login attempt, then requires
 * a real-name check before the game opens. onCreate passes the launching intent to the shared API,
 * which calls back into onResp. A response with no code sends the user back to MainActivity with
 * isLogin false; otherwise RealName shows a dialog that cannot be cancelled. Its confirm button
 * checks the checkbox, the ID length and the age, then posts the name and ID asynchronously. A 200
 * reply sets isLogin true, opens GameActivity and finishes both this activity and any MainActivity
 * held in AppConfig.
 */
package com.selvaren.sgaxx.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.selvaren.sgaxx.GameActivity;
import com.selvaren.sgaxx.MainActivity;
import com.selvaren.sgaxx.R;
import com.selvaren.sgaxx.WebActivity;
import com.selvaren.sgaxx.app.AppConfig;
import com.selvaren.sgaxx.app.HttpData;
import com.selvaren.sgaxx.app.HttpUtils;
import com.selvaren.sgaxx.app.IdCardUtils;
import com.selvaren.sgaxx.app.RealNameRequest;
import com.selvaren.sgaxx.app.SPUtils;
import com.selvaren.sgaxx.app.SpannUtils;
import com.selvaren.sgaxx.app.WeChatService;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

  private LiteHttp liteHttp;
  /**
   * Holds the single verification dialog; both button listeners dismiss it, and RealName skips
   * building a new one while it is non-null.
   */
  private Dialog alertDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // handleIntent routes the request or response carried by the launching intent to onReq or
    // onResp on this activity.
    WeChatService.GetInstance(this).getiWxApi().handleIntent(getIntent(), this);
    liteHttp = HttpUtils.getLiteHttp(this);
  }

  @Override
  public void onReq(BaseReq baseReq) {

  }

  @Override
  public void onResp(BaseResp resp) {
    // SPUtils is initialised here because put is called both below and later from the dialog
    // listeners.
    SPUtils.init(this);
    // The response is turned into JSON and parsed back so the code field can be read by name; a
    // null or absent code counts as a failed login.
    if (JSONUtil.parseObj(JSONUtil.toJsonStr(resp)).getStr("code") == null) {
      SPUtils.put("isLogin", false);
      startActivity(new Intent(this, MainActivity.class));
      finish();
    } else {
      RealName();
    }
  }

  /**
   * Opens WebActivity with a page title and a tag as extras; the clickable privacy-policy text
   * uses it.
   */
  private void sendIntent(String name, String tag) {
    Intent intent = new Intent(this, WebActivity.class);
    intent.putExtra("tag", tag);
    intent.putExtra("name", name);
    startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void RealName() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = LayoutInflater.from(this).inflate(R.layout.pop_real_name_main, null);
    // 设置自定义布局
    builder.setView(view);

    EditText etName = view.findViewById(R.id.et_name);
    EditText etId = view.findViewById(R.id.et_id);

    TextView tv_enter = view.findViewById(R.id.tv_ok);
    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
    TextView tv_txt = view.findViewById(R.id.tv_txt);

    CheckBox checkBoxok = view.findViewById(R.id.cb_ok);

    SpannUtils.Init(this, tv_txt, R.color.home, "本实名认证服务由阿里向您提供，阿里仅会按照国家相关规定进行实名认证存储，您确保已详细阅读并同意隐私政策。");
    // Makes the privacy-policy words inside tv_txt tappable, opening the page tagged yszc.
    SpannUtils.setClickableText("隐私政策", () -> sendIntent("隐私政策", "yszc"));

    tv_enter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (!checkBoxok.isChecked()) {
          Toast.makeText(WXEntryActivity.this, "请您确保已详细阅读并同意隐私政策", Toast.LENGTH_LONG).show();
          return;
        }

        String Username = etName.getText().toString();
        String IdCard = etId.getText().toString();

        // Only lengths 15 and 18 pass, so a 17-character entry is rejected before the age check.
        // An empty ID already fails here, so the later emptiness check only catches an empty name.
        if (IdCard.length() != 15 && IdCard.length() != 18) {
          Toast.makeText(WXEntryActivity.this, "请填写正确的身份信息", Toast.LENGTH_LONG).show();
          return;
        }

        if (IdCardUtils.isUnderage(IdCard)) {
          Toast.makeText(WXEntryActivity.this, "未成年人禁止进入游戏", Toast.LENGTH_LONG).show();
          return;
        } else {
          if (!Username.isEmpty() && !IdCard.isEmpty()) {
            RealNameRequest request = new RealNameRequest(Username, IdCard);
            request.setHttpListener(new HttpListener<HttpData<Object>>() {
              @Override
              public void onStart(AbstractRequest<HttpData<Object>> request) {
                super.onStart(request);
                // The button stays disabled while the request runs, which blocks duplicate
                // submissions until onEnd enables it again.
                tv_enter.setEnabled(false);
              }

              @Override
              public void onSuccess(HttpData<Object> data, Response<HttpData<Object>> response) {
                super.onSuccess(data, response);
                // Only code 200 counts as verified; any other code keeps the dialog open for
                // another try.
                if (data.code == 200) {
                  SPUtils.put("isLogin", true);
                  Intent intent = new Intent(WXEntryActivity.this, GameActivity.class);
                  startActivity(intent);
                  // The stored MainActivity is finished so it is not left under GameActivity.
                  if (AppConfig.mainActivity != null) {
                    AppConfig.mainActivity.finish();
                  }
                  // The dialog is dismissed before finish so it is not left attached to a
                  // finishing activity.
                  alertDialog.dismiss();
                  finish();
                } else {
                  Toast.makeText(WXEntryActivity.this, "认证失败，请检查认证信息", Toast.LENGTH_LONG).show();
                }
              }

              @Override
              public void onEnd(Response<HttpData<Object>> response) {
                super.onEnd(response);
                // Re-enables the button once the request has ended.
                tv_enter.setEnabled(true);
              }
            });
            liteHttp.executeAsync(request);
          } else {
            Toast.makeText(WXEntryActivity.this, "请填写认证信息", Toast.LENGTH_LONG).show();
          }
        }
      }
    });


    tv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        alertDialog.dismiss();
        // Clearing the field lets a later RealName call pass the null guard and build a new
        // dialog.
        alertDialog = null;
        SPUtils.put("isLogin", false);
        Toast.makeText(WXEntryActivity.this, "您取消实名认证，请重新登录认证", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(WXEntryActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
      }

    });

    // If a dialog already exists, the view inflated above and its listeners are thrown away, and
    // the existing dialog is left as it is.
    if (ObjectUtil.isNotNull(alertDialog)) {
      return;
    }
    alertDialog = builder.create();
    // A transparent background and zero decor padding let the custom layout fill the full width
    // set below.
    alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    alertDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
    alertDialog.getWindow().setAttributes(lp);
    // Because the dialog cannot be cancelled, back presses and outside touches do not close it;
    // only the two buttons leave it.
    alertDialog.setCancelable(false);

    alertDialog.show();
  }
}
