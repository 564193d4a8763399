/*
 * Shows a shop's customer reviews in a vertical list. When the view is created, ButterKnife binds
 * the RecyclerView. initView then reads the shop detail from the arguments, attaches a presenter
 * to this fragment and asks it for the first page of reviews. The presenter reports back through
 * requesta, which hands a successful result to the adapter.
 */
package dhm.com.dhmshop.updata.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.GoodsEvaluationAdapter;
import dhm.com.dhmshop.base.LazyLoadFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetShopDetailBean;
import dhm.com.dhmshop.entity.ShopAppraisesBean;
import dhm.com.dhmshop.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Silences the lint warning for a fragment with a non-default constructor; the constructor below
 * keeps its data in the arguments.
 */
@SuppressLint("ValidFragment")
public class GoodsEvaluationFragment extends LazyLoadFragment implements LoginContract.IView {
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private PressenterImpl pressenter;
    private String uid;
    private GoodsEvaluationAdapter goodsEvaluationAdapter;
    private GetShopDetailBean shopDetail;
    /**
     * Never changed, so only page 1 is requested.
     */
    private int page = 1;

    /**
     * The system needs a no-argument constructor to rebuild the fragment. A fragment made this way
     * without arguments fails in initView, because requireArguments throws when none are set.
     */
    public GoodsEvaluationFragment() {
    }

    /** The detail goes into the arguments, which the system keeps when it rebuilds the fragment. */
    public GoodsEvaluationFragment(GetShopDetailBean shopDetail) {
        Bundle args = new Bundle();
        args.putSerializable("shopDetail", shopDetail);
        setArguments(args);
    }

    protected void initView() {
        shopDetail = (GetShopDetailBean) requireArguments().getSerializable("shopDetail");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(getActivity(), "uid");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsEvaluationAdapter = new GoodsEvaluationAdapter(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(goodsEvaluationAdapter);
        // Without a shop detail, the empty list is shown and no request is sent.
        if (shopDetail == null) {
            return;
        }

        Map<String,String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("shop_id",shopDetail.getData().getShopId()+"");
        map.put("page",page+"");
        // The reply comes back through requesta, or through fail on error.
        pressenter.sendMessage(getActivity(),"/appapi/shop/shop_appraises",map,ShopAppraisesBean.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, but binding and initView run again on each call, which makes
        // a new presenter and adapter and sends the request again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fargment_goodsevaluation, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void requesta(Object s) {
        if(s instanceof ShopAppraisesBean){
            ShopAppraisesBean bean = (ShopAppraisesBean) s;
            // Replies with any code other than 1 are dropped without feedback.
            if(bean.getCode() == 1){
                goodsEvaluationAdapter.showDataList(bean.getData());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Errors are ignored; the list stays as it was.
     */
    @Override
    public void fail(String msg) {

    }


    /**
     * Empty because loading happens in initView.
     */
    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected int setContentView() {
        return R.layout.fargment_goodsevaluation;
    }
}
