package dhm.com.dhmshop.updata.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.ShopHomeAdapter;
import dhm.com.dhmshop.entity.GetShopDetailBean;

/**
 * The shop's goods tab: the shop's goods in their groups (店主推荐, 最新上架, 精品促销, 热销商品), from the
 * shop detail the page has already loaded.
 */
@SuppressLint("ValidFragment")
public class ShopDetailAllFragment extends Fragment {
    public ShopDetailAllFragment() {
    }

    /** The detail goes into the arguments, which the system keeps when it rebuilds the fragment. */
    public ShopDetailAllFragment(GetShopDetailBean shopDetail) {
        Bundle args = new Bundle();
        args.putSerializable("shopDetail", shopDetail);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GetShopDetailBean shopDetail = (GetShopDetailBean) requireArguments().getSerializable("shopDetail");
        View view = inflater.inflate(R.layout.fragment_shop_goods, container, false);
        RecyclerView recy = view.findViewById(R.id.recy);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        ShopHomeAdapter adapter = new ShopHomeAdapter(getActivity());
        if (shopDetail != null) {
            adapter.setGetShopDetailBean(shopDetail);
            recy.setAdapter(adapter);
        }
        return view;
    }
}
