/*
 * One form serves both adding and editing: edit() loads a row and sets editId, and save() sends
 * AddAddress or EditAddress depending on whether editId is empty. Every write is answered with a
 * Bean, so requesta cannot tell the answers apart by type; moving marks the one answer that
 * belongs to the order move. After any other successful write the form is cleared and the list is
 * fetched again through initData. GetAddress answers replace the whole list, which the inner
 * adapter reads directly.
 */
package dhm.com.dhmshop.view.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.UserAddr;
import dhm.com.dhmshop.framework.utils.ToastUtil;
import dhm.com.dhmshop.utils.SpUtils;
import dhm.com.dhmshop.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's delivery addresses: list, add, edit and delete. Extra "type": 1 picks an address and
 * returns it to the caller (address_id, name, phone, address); 2 moves the order "order_id" to the
 * picked address; otherwise the screen only manages the list.
 */
public class AddressActivity extends BaseActiity implements LoginContract.IView {
    private PressenterImpl pressenter;
    /**
     * Read once in initView; when nobody is logged in it is "0" and is still sent.
     */
    private String uid;
    /**
     * Without the extra it is 0, so tapping a row does nothing.
     */
    private int type;
    private EditText editName, editPhone, editAddress;
    private CheckBox checkDefault;
    /** The address being edited, "" while adding a new one. */
    private String editId = "";
    /** True while the order's move (type 2) is on its way: only its answer closes the screen. */
    private boolean moving;
    /**
     * Shared with the adapter; only a GetAddress answer changes it, so the list and the shown rows
     * stay in step after notifyDataSetChanged.
     */
    private final List<UserAddr.DataBean> list = new ArrayList<>();
    private final AddressAdapter adapter = new AddressAdapter();

    @Override
    protected int getLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView() {
        uid = SpUtils.getString(this, "uid");
        type = getIntent().getIntExtra("type", 0);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        editName = findViewById(R.id.edit_name);
        editPhone = findViewById(R.id.edit_phone);
        editAddress = findViewById(R.id.edit_address);
        checkDefault = findViewById(R.id.check_default);
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        // Also called after each successful write, to refresh the list.
        Map<String, String> map = params();
        pressenter.sendMessage(this, Constant.GetAddress, map, UserAddr.class);
    }

    /**
     * Builds a new map on each call, so keys added for one request never carry into the next.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        return map;
    }

    private void save() {
        String name = editName.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String address = editAddress.getText().toString().trim();
        // An empty name or address stops here, before the phone is checked, so each tap shows only
        // one message.
        if (name.isEmpty() || address.isEmpty()) {
            ToastUtil.show("请填写收货人和详细地址");
            return;
        }
        // Example: "13800000000" passes; "12800000000" fails on its second digit, and an empty
        // phone fails too.
        if (StringUtils.isNotMobileNumber(phone)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        Map<String, String> map = params();
        map.put("user_name", name);
        map.put("userPhone", phone);
        map.put("address", address);
        // The server gets the flag as "1" or "0".
        map.put("is_default", checkDefault.isChecked() ? "1" : "0");
        if (editId.isEmpty()) {
            pressenter.sendMessage(this, Constant.AddAddress, map, Bean.class);
        } else {
            map.put("id", editId);
            pressenter.sendMessage(this, Constant.EditAddress, map, Bean.class);
        }
    }

    private void edit(UserAddr.DataBean addr) {
        editId = addr.getId();
        editName.setText(addr.getUser_name());
        editPhone.setText(addr.getUserPhone());
        editAddress.setText(addr.getAddress());
        // The default box is ticked only when the row's tag reads 默认; any other tag, or none,
        // leaves it clear.
        checkDefault.setChecked("默认".equals(addr.getTag()));
    }

    private void delete(UserAddr.DataBean addr) {
        Map<String, String> map = params();
        // There is no confirmation step; the tap sends the request at once.
        map.put("id", addr.getId());
        pressenter.sendMessage(this, Constant.DelAddress, map, Bean.class);
    }

    private void pick(UserAddr.DataBean addr) {
        if (type == 1) {
            Intent data = new Intent();
            data.putExtra("address_id", addr.getId());
            data.putExtra("name", addr.getUser_name());
            data.putExtra("phone", addr.getUserPhone());
            data.putExtra("address", addr.getAddress());
            setResult(RESULT_OK, data);
            finish();
        } else if (type == 2) {
            Map<String, String> map = params();
            // A missing order_id extra is sent as null.
            map.put("order_id", getIntent().getStringExtra("order_id"));
            map.put("address_id", addr.getId());
            // Set before sending, so that the Bean answer is recognised as the move's.
            moving = true;
            pressenter.sendMessage(this, Constant.UpdateAddress, map, Bean.class);
        }
    }

    @Override
    public void requesta(Object object) {
        if (object instanceof UserAddr) {
            UserAddr userAddr = (UserAddr) object;
            // Cleared before the code is checked, so a failed fetch shows an empty list rather
            // than the old rows.
            list.clear();
            if (userAddr.getCode() == 1 && userAddr.getData() != null) {
                list.addAll(userAddr.getData());
            }
            adapter.notifyDataSetChanged();
        } else if (object instanceof Bean) {
            Bean bean = (Bean) object;
            ToastUtil.show(bean.getMessage());
            if (bean.getCode() == 1) {
                // A successful move closes the screen without refreshing the list.
                if (moving) {
                    finish();
                    return;
                }
                // Clearing editId makes the next save an add. A successful delete also clears
                // whatever the form holds.
                editId = "";
                editName.setText("");
                editPhone.setText("");
                editAddress.setText("");
                checkDefault.setChecked(false);
                initData();
            }
            // Reached on a code other than 1 or after an ordinary success, so a failed move lets
            // the user pick again.
            moving = false;
        }
    }

    @Override
    public void fail(String msg) {
        // A transport failure clears the flag too, so a later add or delete answer is not taken
        // for the move.
        moving = false;
        ToastUtil.show(msg);
    }

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // addr is captured for each bind, and all three listeners are set again each time, so
            // a recycled row never acts on its old address.
            UserAddr.DataBean addr = list.get(position);
            holder.name.setText(addr.getUser_name() + "  " + addr.getUserPhone());
            holder.address.setText(addr.getAddress());
            holder.tag.setText(addr.getTag());
            holder.itemView.setOnClickListener(v -> pick(addr));
            holder.edit.setOnClickListener(v -> edit(addr));
            holder.delete.setOnClickListener(v -> delete(addr));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name, address, tag, edit, delete;

            Holder(View view) {
                super(view);
                name = view.findViewById(R.id.name);
                address = view.findViewById(R.id.address);
                tag = view.findViewById(R.id.tag);
                edit = view.findViewById(R.id.edit);
                delete = view.findViewById(R.id.delete);
            }
        }
    }
}
