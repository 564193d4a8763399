/*
 * Shows a two-pane category browser: a left menu of top-level categories and a right list of child
 * categories for the chosen one. Both lists are loaded through the presenter, whose results all
 * arrive in requesta and are told apart by type. initView sends the top-level request and wires
 * each RecyclerView to an adapter backed by a list this fragment owns. When the top-level result
 * arrives, the menu is filled and the first category's children are requested. Tapping a menu item
 * marks it selected and requests that category's children, and tapping the search bar opens the
 * search screen.
 */
package dhm.com.dhmshop.framework.module.type.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.base.BaseNewFragment;
import dhm.com.dhmshop.base.Presenter.PressenterImpl;
import dhm.com.dhmshop.base.netWork.Constant;
import dhm.com.dhmshop.base.netWork.LoginContract;
import dhm.com.dhmshop.entity.GetOneCategory;
import dhm.com.dhmshop.framework.module.type.adapter.ClassifyAdapter;
import dhm.com.dhmshop.framework.module.type.adapter.ClassifyMenuAdapter;
import dhm.com.dhmshop.framework.module.type.entity.ClassifyRightBean;
import dhm.com.dhmshop.updata.activity.SeachNewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassIficationFragment extends BaseNewFragment implements LoginContract.IView {

    @BindView(R.id.lv_menu)
    RecyclerView lv_menu;
    @BindView(R.id.lv_home)
    RecyclerView lv_home;
    @BindView(R.id.mainsearch_type)
    LinearLayout mainsearch_type;
    /**
     * Backing list handed to classifyMenuAdapter; requesta clears and refills it in place, so the
     * adapter keeps the same list object.
     */
    private List<GetOneCategory.CodeBean> codeBeanList = new ArrayList<>();
    /**
     * Backing list of classifyAdapter, refilled in place the same way.
     */
    private List<ClassifyRightBean.DataDTO> childDTOList = new ArrayList<>();
    private ClassifyMenuAdapter classifyMenuAdapter;
    private PressenterImpl pressenter;
    private GetOneCategory getOneCategory;
    private ClassifyRightBean classifyRightBean;
    private ClassifyAdapter classifyAdapter;

    @Override
    protected void refreshData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_classification ;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        // The fragment is attached as the presenter's view before any request is sent below.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        // The result comes back to requesta as a GetOneCategory.
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_one_category", map, GetOneCategory.class);

        classifyMenuAdapter = new ClassifyMenuAdapter(R.layout.item_classify_menu, codeBeanList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        lv_menu.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_menu.setAdapter(classifyMenuAdapter);

        classifyAdapter = new ClassifyAdapter(R.layout.item_classify_right_list, childDTOList, getActivity());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        lv_home.setLayoutManager(linearLayoutManager2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        lv_home.setAdapter(classifyAdapter);

        classifyMenuAdapter.setOnClickClassifyMenuListener(new ClassifyMenuAdapter.OnClickClassifyMenuListener() {
            @Override
            public void onClickItem(int selectItem, GetOneCategory.CodeBean bean) {
                // Stores the tapped position on the adapter and redraws every row before
                // requesting the children of the tapped category.
                classifyMenuAdapter.selectItem = selectItem;
                classifyMenuAdapter.notifyDataSetChanged();
                getRightList(bean.getId());
            }
        });
    }
    /**
     * Only the search bar is bound to this handler.
     */
    @OnClick({R.id.mainsearch_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mainsearch_type:
                startActivity(new Intent(getActivity(), SeachNewActivity.class));
                break;
        }
    }

    /**
     * One callback serves both requests and branches on the runtime type of data.
     */
    @Override
    public void requesta(Object data) {
        if (data instanceof GetOneCategory) {
            getOneCategory = (GetOneCategory) data;
            // An empty category list changes nothing and sends no child request; with three
            // categories, the menu shows three rows and the first one's children are loaded.
            if (getOneCategory.getCode().size() > 0) {
                codeBeanList.clear();
                codeBeanList.addAll(getOneCategory.getCode());
                classifyMenuAdapter.notifyDataSetChanged();
                getRightList(getOneCategory.getCode().get(0).getId());
            }
        } else if (data instanceof ClassifyRightBean) {
            ClassifyRightBean rightBean = (ClassifyRightBean) data;

            // The right pane is replaced only when code is 1, data is non-empty and its first
            // entry has children; otherwise it keeps the previous category's children.
            if (rightBean.getCode() == 1 && !rightBean.getData().isEmpty()) {

                if (rightBean.getData().get(0).getChild().size() > 0) {
                    childDTOList.clear();
                    childDTOList.addAll(rightBean.getData());
                    classifyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The id is sent as a decimal string, so 12 becomes pid "12"; the reply arrives in requesta as
     * a ClassifyRightBean.
     */
    private void getRightList(int id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("pid", id + "");
        pressenter.sendMessage(getActivity(), "/appapi/goods/get_child_category", map, ClassifyRightBean.class);
    }

    /**
     * Errors are ignored, so both lists keep whatever they last showed.
     */
    @Override
    public void fail(String err) {

    }
}
