/*
 * Binds views found under a root view to fields of the hot goods list activity and routes clicks
 * on three of them to the activity's single onViewClicked handler. The activity tells the clicks
 * apart by the view passed in. Each clickable view is kept in a field here so that unbind can
 * detach its listener later. unbind nulls the activity fields and listeners and may run only once
 * per binding.
 */
package dhm.com.dhmshop.framework.module.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dhm.com.dhmshop.R;

public class ListHotGoodsActivity_ViewBinding implements Unbinder {

    // fields
    private ListHotGoodsActivity target;
    /**
     * Held only so unbind can remove this view's click listener; the same goes for the next two
     * fields.
     */
    private View xiaoView;
    private View renqiView;
    private View linPriceView;

    // 构造方法
    @UiThread
    public ListHotGoodsActivity_ViewBinding(ListHotGoodsActivity target) {
        // The decor view is the window's root, so lookups cover the whole layout; the content view
        // must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    // 构造方法
    @UiThread
    public ListHotGoodsActivity_ViewBinding(final ListHotGoodsActivity target, View source) {
        // 赋值，把参数target赋值给本类的属性target
        this.target = target;

        // 绑定fields的属性xiao，和source绑定的注解@BindView(R.id.xiao)相关
        View view = Utils.findRequiredView(source, R.id.xiao, "field 'xiao' and method 'onViewClicked'");
        // castView fails with the given description if the view found is not a TextView, so a
        // layout change to another widget type surfaces here.
        target.xiao = Utils.castView(view, R.id.xiao, "field 'xiao'", TextView.class);
        xiaoView = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 绑定fields的属性price，和source绑定的注解@BindView(R.id.price)相关
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", CheckBox.class);

        // 绑定fields的属性priceup，和source绑定的注解@BindView(R.id.priceup)相关
        target.priceup = Utils.findRequiredViewAsType(source, R.id.priceup, "field 'priceup'", ImageView.class);

        // 绑定fields的属性pricedown，和source绑定的注解@BindView(R.id.pricedown)相关
        target.pricedown = Utils.findRequiredViewAsType(source, R.id.pricedown, "field 'pricedown'", ImageView.class);

        // 绑定fields的属性renqi，和source绑定的注解@BindView(R.id.renqi)相关
        view = Utils.findRequiredView(source, R.id.renqi, "field 'renqi' and method 'onViewClicked'");
        target.renqi = Utils.castView(view, R.id.renqi, "field 'renqi'", TextView.class);
        renqiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // 绑定fields的属性pai，和source绑定的注解@BindView(R.id.pai)相关
        target.pai = Utils.findRequiredViewAsType(source, R.id.pai, "field 'pai'", LinearLayout.class);

        // 绑定fields的属性image，和source绑定的注解@BindView(R.id.image)相关
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", LinearLayout.class);

        // 添加点击事件，和source绑定的id R.id.lin_price相关
        view = Utils.findRequiredView(source, R.id.lin_price, "method 'onViewClicked'");
        // lin_price has no field on the activity, only the click handler, so only this reference
        // is kept.
        linPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        // 赋值，从ListHotGoodsActivity_ViewBinding属性target，赋值给局部变量target
        ListHotGoodsActivity target = this.target;
        // A second unbind call lands here because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the guard above holds even if a later step fails.
        this.target = null;

        // 重置fields属性xiao
        target.xiao = null;

        // 重置fields属性price
        target.price = null;

        // 重置fields属性priceup
        target.priceup = null;

        // 重置fields属性pricedown
        target.pricedown = null;

        // 重置fields属性renqi
        target.renqi = null;

        // 重置fields属性pai
        target.pai = null;

        // 重置fields属性image
        target.image = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity
        // from these views.
        this.xiaoView.setOnClickListener(null);
        // 重置xiaoView
        this.xiaoView = null;
        this.renqiView.setOnClickListener(null);
        // 重置renqiView
        this.renqiView = null;
        this.linPriceView.setOnClickListener(null);
        // 重置linPriceView
        this.linPriceView = null;
    }
}
