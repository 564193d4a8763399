/*
 * A search screen that lets the user pick a main bank, or one branch of a given main bank, and
 * hands the choice back to the caller through setResult. The intent extra "intentType" picks the
 * mode: "main" queries get_bank, and any other value, including a missing one, queries
 * get_bank_sub with selectedMainBankCode. Each text change sends a request through PressenterImpl,
 * and the response comes back to requesta, which tells the modes apart by the bean's class. A
 * response code of 1 shows the list; any other code shows the image placeholder. Tapping a row
 * sets result code 101 or 102 with the chosen name and finishes.
 */
package dhm.com.dhmshop.updata.openshop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.SeachBranchBankDataBean;
import dhm.com.dhmshop.entity.SeachMainBankDataBean;
import dhm.com.dhmshop.updata.adapter.SeachBranchBankAdapter;
import dhm.com.dhmshop.updata.adapter.SeachMainBankAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeachMainBankActivity extends BaseActiity implements LoginContract.IView {

    @BindView(R.id.return_seach)
    ImageView return_seach;
    @BindView(R.id.et_seach)
    EditText et_seach;
    @BindView(R.id.recycler_main_bank_list)
    RecyclerView recycler_main_bank_list;
    /**
     * These are result codes passed to setResult, not request codes. The caller tells a main-bank
     * pick (101) from a branch pick (102) by them.
     */
    private int MAIN_BANK_CODE = 101;
    private int BRANCH_BANK_CODE = 102;
    private SeachMainBankAdapter seachMainBankAdapter;
    private List<SeachMainBankDataBean.Data> seachMainBankDataBeanData;
    private PressenterImpl pressenter;
    private SeachBranchBankAdapter seachBranchBankAdapter;
    private List<String> seachBranchBankDataBeanData;
    private String intentType;
    private String selectedMainBankCode;
    @BindView(R.id.image)
    LinearLayout image;

    @Override
    protected int getLayout() {
        return R.layout.activity_seach_main_bank;
    }


    @Override
    @SuppressLint("NewApi")
    protected void initView() {
        // ADJUST_PAN pans the window to keep the focused search field visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // setStatusBarColor needs API 21, which is why the method suppresses the NewApi lint
        // check.
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_00));
        // Binding must happen before the lines below touch recycler_main_bank_list and
        // return_seach, which are null until then.
        ButterKnife.bind(this);

        pressenter = new PressenterImpl();
        // attachView registers this activity as the view that receives requesta and fail for the
        // requests sent below.
        pressenter.attachView(this);
        intentType = getIntent().getStringExtra("intentType");
        // Read only in branch mode. It is null if the caller did not pass it, and is then sent
        // as-is in the code parameter.
        selectedMainBankCode = getIntent().getStringExtra("selectedMainBankCode");
        recycler_main_bank_list.setLayoutManager(new LinearLayoutManager(this));
        return_seach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        et_seach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.equals accepts a null intentType, so a missing extra falls through to
                // the branch search.
                if (TextUtils.equals(intentType, "main")) {
                    Map<String, String> map = new HashMap<>();
                    // A request goes out on every change with no delay or minimum length. Clearing
                    // the field sends an empty keyword.
                    map.put("keyword", s.toString());
                    pressenter.sendMessage(SeachMainBankActivity.this, "/appapi/treat/get_bank", map, SeachMainBankDataBean.class);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("keyword", s.toString());
                    map.put("code", selectedMainBankCode);
                    pressenter.sendMessage(SeachMainBankActivity.this, "/appapi/treat/get_bank_sub", map, SeachBranchBankDataBean.class);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void requesta(Object data) {

        // Both modes share this callback, so the response class decides which list and adapter to
        // update.
        if (data instanceof SeachMainBankDataBean) {
            SeachMainBankDataBean seachMainBankDataBean = (SeachMainBankDataBean) data;
            if (seachMainBankDataBean.getCode() == 1) {
                seachMainBankDataBeanData = seachMainBankDataBean.getData();
                recycler_main_bank_list.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);

                // The adapter is built from the first successful result and attached once. Later
                // results go through updateData, so the click handler and RecyclerView binding
                // stay the same.
                if (seachMainBankAdapter == null) {
                    seachMainBankAdapter = new SeachMainBankAdapter(seachMainBankDataBeanData, new SeachMainBankAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(SeachMainBankDataBean.Data data) {
                            Intent intent = new Intent();
                            intent.putExtra("selectedMainBankName", data.getBankName());
                            intent.putExtra("selectedMainBankCode", data.getBankCode());
                            // Returns both the bank name and its code. The code is what branch
                            // mode expects back as selectedMainBankCode.
                            setResult(MAIN_BANK_CODE, intent);
                            finish();
                        }
                    });
                    recycler_main_bank_list.setAdapter(seachMainBankAdapter);
                } else {
                    seachMainBankAdapter.updateData(seachMainBankDataBeanData);
                }

            } else {
                // On a failed code the list is hidden but the adapter keeps its previous data,
                // which shows again after the next successful search.
                recycler_main_bank_list.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }

        } else if (data instanceof SeachBranchBankDataBean) {
            SeachBranchBankDataBean seachBranchBankDataBean = (SeachBranchBankDataBean) data;
            if (seachBranchBankDataBean.getCode() == 1) {
                seachBranchBankDataBeanData = seachBranchBankDataBean.getData();
                recycler_main_bank_list.setVisibility(View.VISIBLE);
                image.setVisibility(View.GONE);
                if (seachBranchBankAdapter == null) {
                    // Branch results are plain strings, so only a name is available to return.
                    seachBranchBankAdapter = new SeachBranchBankAdapter(seachBranchBankDataBeanData, new SeachBranchBankAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(String data) {
                            Intent intent = new Intent();
                            intent.putExtra("selectedBranchBankName", data);
                            // Unlike the main-bank pick, no code is returned with a branch
                            // selection.
                            setResult(BRANCH_BANK_CODE, intent);
                            finish();
                        }
                    });
                    recycler_main_bank_list.setAdapter(seachBranchBankAdapter);
                } else {
                    seachBranchBankAdapter.updateData(seachBranchBankDataBeanData);
                }
            } else {
                recycler_main_bank_list.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void fail(String error) {

    }
}
