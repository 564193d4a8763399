/*
 * Page value from list size: 10 items at pageSize 5 give 3, while 11 give 0.
 */
package dhm.com.dhmshop.utils;

import java.util.List;

public class GetPageNumUtil<T> {
    public int getPageNum(List<T> list,int pageSize){
        //判断是否是单纯的整除，是的话直接返回一个整数值，不是的话返回0
        if(list.size()%pageSize==0){
            return list.size()/pageSize+1;
        }else{
            return 0;
        }
    }
}
