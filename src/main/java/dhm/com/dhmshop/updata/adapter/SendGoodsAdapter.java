/*
 * Fills ArrayAdapter rows with one delivery entry each, showing its area names followed directly
 * by its address. Rows are reused: a new row is inflated from the given layout and its holder is
 * stored as the view tag, while a recycled row returns that holder from the tag, which avoids a
 * findViewById on every call.
 */
package dhm.com.dhmshop.updata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dhm.com.dhmshop.R;
import dhm.com.dhmshop.entity.DeliverListBean;

import java.util.List;

public class SendGoodsAdapter extends ArrayAdapter<DeliverListBean.Data> {
    private Context context;
    private int resourceId;
    private List<DeliverListBean.Data> dataList;

    public SendGoodsAdapter(Context context, int resource, List<DeliverListBean.Data> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem reads from the list passed to the super constructor, which is the same list kept
        // in dataList.
        DeliverListBean.Data item = getItem(position);
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(resourceId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.companyName = convertView.findViewById(R.id.tv_company_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (null != item) {
            // Plain concatenation with no separator: area names "X District" and address "No. 5"
            // give "X DistrictNo. 5". The text is set only when getItem returns a non-null item.
            viewHolder.companyName.setText(item.getAreaNames() + item.getAddress());
        }
        return convertView;
    }

    static class ViewHolder {
        TextView companyName;
    }
}
