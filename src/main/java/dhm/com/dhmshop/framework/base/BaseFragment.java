/*
 * Gives subclasses a fixed recipe for building their view. onCreateView keeps the host activity as
 * context and inflates the subclass's layout without attaching it, then calls the four hooks.
 * Since model is made before initView and initData runs last, every hook from initView on can use
 * model and findViewById.
 */
package dhm.com.dhmshop.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment with a model: inflates getLayoutId(), then runs initModel(), initView(view),
 * initListener() and initData().
 */
public abstract class BaseFragment<M> extends Fragment {
    protected Context context;
    protected M model;
    private View contentView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        contentView = inflater.inflate(getLayoutId(), container, false);
        model = initModel();
        initView(contentView);
        initListener();
        initData();
        return contentView;
    }

    /**
     * Works only after onCreateView has set contentView. Before that, contentView is null and this
     * call throws NullPointerException.
     */
    protected View findViewById(int id) {
        return contentView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract M initModel();

    protected abstract void initView(View contentView);

    protected abstract void initListener();

    protected abstract void initData();
}
