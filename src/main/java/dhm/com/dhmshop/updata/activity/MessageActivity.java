/*
 * Lists the user's messages with pull-to-refresh, paging and multi-select deletion. getdata sends
 * the current page to my_message_list; requesta builds a new adapter and list when page is 1,
 * otherwise appends, and increments page after every list response. messageListBean is shared by
 * the adapter's selection callback and the select-all and delete buttons, which all read or write
 * the checked flags on its items. A successful delete comes back as a Bean and reloads from page
 * 1.
 */
package dhm.com.dhmshop.updata.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.mine.MessageAdapter;
import dhm.com.dhmshop.base.BaseActiity;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.Bean;
import dhm.com.dhmshop.entity.MessageListBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseActiity implements LoginContract.IView {


	private PressenterImpl pressenter;
	@BindView(R.id.recy_message)
	XRecyclerView recyMessage;
	@BindView(R.id.linearimage)
	LinearLayout linearimage;
	@BindView(R.id.allcheck)
	CheckBox allcheck;
	private MessageAdapter messageAdapter;

	/**
	 * Null until the first successful page; the delete and select-all handlers check for that.
	 */
	private List<MessageListBean.DataBean> messageListBean;


	@Override
	protected void initView() {

		ImmersionBar.with(this)
				.transparentNavigationBar()
				.navigationBarDarkIcon(true)
				.statusBarDarkFont(true)
				.init();
		ButterKnife.bind(this);
		// 创建presenter对象 并且绑定view
		pressenter = new PressenterImpl();
		pressenter.attachView(MessageActivity.this);
		page=1;
		LinearLayoutManager manager=new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyMessage.setLayoutManager(manager);
		recyMessage.setLoadingMoreEnabled(true);
		recyMessage.setPullRefreshEnabled(true);
		recyMessage.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				page=1;
				getdata();
			}

			@Override
			public void onLoadMore() {
				// Pull-refresh is disabled while a page loads so a refresh cannot reset page
				// mid-request; requesta and fail turn it back on.
				recyMessage.setPullRefreshEnabled(false);
				getdata();
			}
		});

	}


	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the screen reloads from page 1, which also covers the first showing after
		// initView.
		page=1;
		getdata();
	}

	private void getdata() {
		// uid is read fresh on every request rather than cached.
		String uid=SpUtils.getString(this,"uid");
		Map<String,String> map = new HashMap<>();
		map.put("token", Constant.TOKEN);
		map.put("uid",uid);
		map.put("page",page+"");
		pressenter.sendMessage(this,"/appapi/users/my_message_list",map,MessageListBean.class);
	}

	/**
	 * Next page to request; 1 means the response replaces the list instead of extending it.
	 */
	int page=1;

	@Override
	public void requesta(Object o) {
		if (o instanceof MessageListBean) {
			MessageListBean messageListBean1= (MessageListBean) o;
			if(messageListBean1.getCode()==1) {
				linearimage.setVisibility(View.GONE);
				// Page 1 replaces the adapter, so any checks on earlier items are dropped.
				if(page==1) {
					 messageListBean = messageListBean1.getData();
					 messageAdapter = new MessageAdapter(this);
					messageAdapter.setaddClick(new MessageAdapter.OnIntentClick() {
						@Override
						public void item(List<MessageListBean.DataBean> list) {
							// The adapter hands back its list after a check changes; select-all is
							// ticked only if every item is checked.
							messageListBean=list;
							boolean isa=true;
							for(int i=0;i<list.size();i++){
								if(!list.get(i).isChecked()){
									isa=false;
									// Setting i to the size ends the loop at the first unchecked
									// item; an empty list leaves isa true.
									i=list.size();
								}
							}
							allcheck.setChecked(isa);
						}
					});
					recyMessage.setAdapter(messageAdapter);
				}else{
					// Later pages are appended to the same list the adapter already shows.
					messageListBean.addAll(messageListBean1.getData());
				}
				messageAdapter.setShopList(messageListBean);
			}else{
				// A non-success code on page 1 shows the empty-state image; on later pages it only
				// reports that nothing more exists.
				if(page==1) {
					linearimage.setVisibility(View.VISIBLE);
				}else{
					Toast.makeText(this,"暂无更多了",Toast.LENGTH_SHORT).show();
				}
			}
			// page advances after any list response, success or not. Example: page 1 succeeds,
			// page becomes 2; a failing page 2 makes it 3.
			page++;
			// Both completion calls run because the request may have come from either a refresh or
			// a load-more.
			recyMessage.loadMoreComplete();
			recyMessage.refreshComplete();
			recyMessage.setPullRefreshEnabled(true);
		}
		// A Bean only comes back from del_message; on success the list is reloaded from page 1.
		if(o instanceof Bean){
			Bean bean= (Bean) o;
			Toast.makeText(this,bean.getMessage(),Toast.LENGTH_SHORT).show();
			if(bean.getCode()==1){
				page=1;
				getdata();
			}
		}


	}

	@Override
	public void fail(String s) {
		recyMessage.loadMoreComplete();
		recyMessage.refreshComplete();
		recyMessage.setPullRefreshEnabled(true);
		Toast.makeText(this,s,Toast.LENGTH_SHORT).show();
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_message;
	}

	@Override
	protected void initData() {

	}

	@OnClick()
	public void onViewClicked() {
		finish();
	}

	@OnClick({R.id.btn_jie, R.id.allcheck, R.id.back})
	public void onViewClicked(View view) {
		String dele="";
		switch (view.getId()) {
			case R.id.btn_jie:
				// Collects the ids of checked items joined by commas, e.g. checked ids 5 and 9
				// give "5,9,".
				for(int i=0;messageListBean!=null&&i<messageListBean.size();i++){
					if(messageListBean.get(i).isChecked()){
						dele+=messageListBean.get(i).getId()+",";
					}
				}
				if(dele.equals("")){
					Toast.makeText(this,"请选择要删除的消息",Toast.LENGTH_SHORT).show();
					return;
				}
				// Drops the trailing comma, turning "5,9," into "5,9" for the ids parameter.
				dele=dele.substring(0,dele.length()-1);
				String uid=SpUtils.getString(this,"uid");
				Map<String,String> map = new HashMap<>();
				map.put("token", Constant.TOKEN);
				map.put("uid",uid);
				map.put("ids",dele);
				pressenter.sendMessage(this,"/appapi/users/del_message",map,Bean.class);
				break;
			case R.id.allcheck:
				if(messageListBean==null){
					break;
				}
				for(int i=0;i<messageListBean.size();i++){
					// Copies the select-all checkbox state onto every item, then redraws the list.
					messageListBean.get(i).setChecked(allcheck.isChecked());
				}
				// messageAdapter is set in the same step as messageListBean on page 1, so it
				// exists whenever the list does.
				messageAdapter.setShopList(messageListBean);
				break;
			case R.id.back:
				finish();
				break;
		}
	}
}
