/*
 * Shows a shop's recommended goods in a two-column grid. The one-argument constructor stores the
 * detail bean in the fragment's arguments under "shopDetail", and onCreateView reads it back from
 * there. A fragment made with the empty constructor needs arguments set before it is shown,
 * because requireArguments() throws when there are none.
 */
package dhm.com.dhmshop.fragment.wode.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.adapter.home.ShopAdapter;
import dhm.com.dhmshop.entity.GetShopDetailBean;

/**
 * The shop's home tab: the goods the owner recommends, in a two-column grid.
 */
@SuppressLint("ValidFragment")
public class ShopFregment extends Fragment {
    public ShopFregment() {
    }

    /** The detail goes into the arguments, which the system keeps when it rebuilds the fragment. */
    public ShopFregment(GetShopDetailBean shopDetail) {
        Bundle args = new Bundle();
        args.putSerializable("shopDetail", shopDetail);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the stored value is missing or null, the grid is still built but left without goods.
        GetShopDetailBean shopDetail = (GetShopDetailBean) requireArguments().getSerializable("shopDetail");
        View view = inflater.inflate(R.layout.fragment_shop_goods, container, false);
        RecyclerView recy = view.findViewById(R.id.recy);
        recy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ShopAdapter adapter = new ShopAdapter(getActivity());
        if (shopDetail != null) {
            // The shop id is made into text by concatenation. Both the list and the id reach the
            // adapter before it is attached to the RecyclerView.
            adapter.setShopList(shopDetail.getData().getRecomm_goods(), "" + shopDetail.getData().getShopId());
        }
        recy.setAdapter(adapter);
        return view;
    }
}
