/*
 * Models a reply listing DataDTO goods rows, each with an id, a name, an image and three figures.
 * All of these are strings.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class NUserBuyGoodsBean {
    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_images;
        /**
         * price, express_price and sale_num are all strings. A total such as "9.90" plus "2.00"
         * must be parsed to give 11.90; joined as text it would give "9.902.00".
         */
        private String price;
        private String express_price;
        private String sale_num;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public String getPrice() {
            return price;
        }

        public String getExpress_price() {
            return express_price;
        }

        public String getSale_num() {
            return sale_num;
        }
    }
}
