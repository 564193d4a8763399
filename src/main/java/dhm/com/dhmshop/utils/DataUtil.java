/*
 * Turns province, city and area bean lists into parallel lists of names and codes, and maps a code
 * back to its name. Each list method keeps the input order, so position i in a names list and
 * position i in the matching codes list describe the same entry. The lookups scan in order and
 * return the name of the first entry whose code matches. getSelectedAddress joins the three chosen
 * names into one display string.
 */
package dhm.com.dhmshop.utils;

import dhm.com.dhmshop.entity.ClAddressAreaDataBean;
import dhm.com.dhmshop.entity.ClAddressCityDataBean;
import dhm.com.dhmshop.entity.ClAddressDataBean;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    //获取省份的List<String>
    public static List<String> getProvinceNames(List<ClAddressDataBean.Data> provinceBeanList) {
        // Built in input order, so it lines up with getProvinceCode by index; an empty input gives
        // an empty list.
        List<String> provinceLst = new ArrayList<>();
        for (ClAddressDataBean.Data data : provinceBeanList) {
            provinceLst.add(data.getName());
        }
        return provinceLst;
    }

    //获取省份码的List<String>
    public static List<String> getProvinceCode(List<ClAddressDataBean.Data> provinceBeanList) {
        List<String> provinceLst=new ArrayList<>();
        for(ClAddressDataBean.Data data:provinceBeanList){
            provinceLst.add(data.getCode());
        }
        return provinceLst;
    }

    //获取城市的List<String>
    public static List<String> getCityNames(List<ClAddressCityDataBean.Data> cityDataBeanList) {
        List<String> cityLst=new ArrayList<>();
        for(ClAddressCityDataBean.Data data:cityDataBeanList){
            cityLst.add(data.getName());
        }
        return cityLst;
    }

    //获取城市的码
    public static List<String> getCityCodes(List<ClAddressCityDataBean.Data> cityDataBeanList) {
        // Same order as getCityNames, so a picked city position i indexes its code here.
        List<String> cityCodeLst=new ArrayList<>();
        for(ClAddressCityDataBean.Data mData: cityDataBeanList){
            cityCodeLst.add(mData.getCode());
        }
        return cityCodeLst;
    }

    //获取区县的List
    public static List<String> getAreaNames(List<ClAddressAreaDataBean.Data> areaDataBeanList) {
        List<String> areaNameLst=new ArrayList<>();
        for(ClAddressAreaDataBean.Data mData:areaDataBeanList){
            areaNameLst.add(mData.getName());
        }
        return areaNameLst;
    }

    //获取区县的码的List
    public static List<String> getAreaCodes(List<ClAddressAreaDataBean.Data> areaDataBeanList) {
        // Parallel to getAreaNames by index; the list is built the same way.
        List<String> areaCodeLst=new ArrayList<>();
        for(ClAddressAreaDataBean.Data data:areaDataBeanList){
            areaCodeLst.add(data.getCode());
        }
        return areaCodeLst;
    }

    //根据区划代码，获取省份
    public static String getProvinceNameByCode(String code,List<ClAddressDataBean.Data> provinceBeanList) {
        for (ClAddressDataBean.Data data : provinceBeanList) {
            // Calls equals on the entry's code, so a null code argument never matches, while an
            // entry with a null code throws NullPointerException; with duplicate codes the earlier
            // entry wins.
            if (data.getCode().equals(code)) {
                return data.getName();
            }
        }
        // Null means no entry had this code, and callers must check for it.
        return null;
    }

    //根据区划码，获取城市
    public static String getCityNameByCode(String code,List<ClAddressCityDataBean.Data> cityDataBeanList) {
        for(ClAddressCityDataBean.Data data:cityDataBeanList){
            if(data.getCode().equals(code)){
                return data.getName();
            }
        }
        return null;
    }

    //根据区划代码，获取区县
    public static String getAreaNameByCode(String code,List<ClAddressAreaDataBean.Data> areaDataBeanList) {
        for(ClAddressAreaDataBean.Data data:areaDataBeanList){
            if(data.getCode().equals(code)){
                return data.getName();
            }
        }
        return null;
    }

    //返回已经选择的收获地址
    public static String getSelectedAddress(String provinceName,String cityName,String areaName) {
        // String concatenation writes a null name as "null"; names A, B and C give "A B C".
        return provinceName+" "+cityName+" "+areaName;
    }
}
