/*
 * Fills one list row per express company. getView inflates the row layout passed to the
 * constructor only when there is no view to reuse. It keeps the row's name TextView in a
 * ViewHolder stored as the view's tag, so recycled rows skip the lookup.
 */
package dhm.com.dhmshop.updata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.ExpressListBean;

import java.util.List;

/**
 * ArrayAdapter showing one express company name per row.
 */
public class ExpressAdapter extends ArrayAdapter<ExpressListBean.DataBean> {
    private Context context;
    private int resourceId;
    private List<ExpressListBean.DataBean> dataList;

    public ExpressAdapter(Context context, int resource, List<ExpressListBean.DataBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressListBean.DataBean item = getItem(position);
        ViewHolder viewHolder;
        // A null convertView means a fresh row. Otherwise the tag set below is read back, so every
        // row built here must carry a ViewHolder.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.companyName = convertView.findViewById(R.id.tv_company_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null item leaves the text alone, so a reused row keeps the name it last showed.
        if (null != item) {
            viewHolder.companyName.setText(item.getExpressName());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView companyName;
    }
}
