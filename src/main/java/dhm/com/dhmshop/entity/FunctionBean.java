/*
 * The list can be replaced after parsing through setData. Each choice has an int id, a display
 * name, a value and a checked flag that can be set locally.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A list of choices (consult types, cancel or refund reasons) shown in a pick-one popup.
 */
public class FunctionBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the reference without copying, so later edits to the given list show through
     * getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String dataName;
        /**
         * It has a getter only, unlike dataName and id, so it keeps whatever value parsing gave
         * it.
         */
        private String dataVal;
        /**
         * Starts false unless the JSON sets it. setChecked changes only this entry, so keeping a
         * single choice checked means clearing the others in the caller.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getDataVal() {
            return dataVal;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
