/*
 * Carries a user profile reply: a code, a message and one DataBean holding account data plus three
 * nested groups for message and order counts, upgrade progress and team statistics. Every getter
 * returns the mapped field as it is, and only getters exist, so values come in by reflection and
 * are read afterwards. All nested classes are static and Serializable, so DataBean can be
 * serialized without the wrapper. Ints and doubles read 0 when the reply leaves them out, while
 * strings and nested groups read null, so callers must check those before use.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class GetUserInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int; a missing value reads 0, which can't be told apart from a real id of 0.
         */
        private int uid;
        private String user_nickname;
        private String headsmall;
        /**
         * The balance is a string while coupon_money below is a double, so combining the two needs
         * parsing the balance first.
         */
        private String balance;
        /**
         * A double, so sums of money can pick up rounding error; format it before display.
         */
        private double coupon_money;
        /**
         * Kept as a plain string, passed through unchanged.
         */
        private String login_secret;
        private String pay_pass;
        /**
         * The status and level flags in this group are ints; each reads 0 if the reply leaves it
         * out.
         */
        private int user_auth_status;
        private int user_star_status;
        private int apply_star_level;
        private int user_vip;
        /**
         * Read through getUser_jiujiu; the field name must match the reply key for the mapper to
         * fill it.
         */
        private int user_jiujiu;
        private int userLevel;
        private String userLevelName;
        /**
         * The shop id is text here, matching the string ids in other beans rather than the int
         * uid.
         */
        private String shopId;
        private String fd_userName;
        /**
         * An int flag; 0 when missing, as with the other int fields.
         */
        private int allow_cancel;
        private int month_consume_remind;
        /**
         * Holds text to go with the int month_consume_remind above; the two are separate fields
         * and are not kept in step by this class.
         */
        private String month_consume_remind_str;
        /**
         * Both address fields are plain strings that the caller opens or loads; null if the reply
         * leaves them out.
         */
        private String platform_customer_url;
        private String poster_url;
        /**
         * A string, so it must be parsed before use in any calculation; read it through
         * getTixianyongjin_bili.
         */
        private String tixianyongjin_bili;
        /**
         * A string limit; parse it before comparing with an amount, since text comparison puts
         * "100" before "20".
         */
        private String drawCashUserLimit;
        private String sex;
        private String area;
        /**
         * Null if the reply leaves it out; check it before reading the message or order counts.
         */
        private SysMsgBean sysMsg;
        /**
         * Null when the reply leaves it out, like the other nested groups.
         */
        private UpgradeProgressBean upgrade_progress;
        private UserStatisticsBean user_statistics;

        public int getUid() {
            return uid;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHeadsmall() {
            return headsmall;
        }

        public String getBalance() {
            return balance;
        }

        public double getCoupon_money() {
            return coupon_money;
        }

        public String getLogin_secret() {
            return login_secret;
        }

        public String getPay_pass() {
            return pay_pass;
        }

        public int getUser_auth_status() {
            return user_auth_status;
        }

        public int getUser_star_status() {
            return user_star_status;
        }

        public int getApply_star_level() {
            return apply_star_level;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public int getUser_jiujiu() {
            return user_jiujiu;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getUserLevelName() {
            return userLevelName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getFd_userName() {
            return fd_userName;
        }

        public int getAllow_cancel() {
            return allow_cancel;
        }

        public int getMonth_consume_remind() {
            return month_consume_remind;
        }

        public String getMonth_consume_remind_str() {
            return month_consume_remind_str;
        }

        public String getPlatform_customer_url() {
            return platform_customer_url;
        }

        public String getPoster_url() {
            return poster_url;
        }

        public String getTixianyongjin_bili() {
            return tixianyongjin_bili;
        }

        public String getDrawCashUserLimit() {
            return drawCashUserLimit;
        }

        public String getSex() {
            return sex;
        }

        public String getArea() {
            return area;
        }

        public SysMsgBean getSysMsg() {
            return sysMsg;
        }

        public UpgradeProgressBean getUpgrade_progress() {
            return upgrade_progress;
        }

        public UserStatisticsBean getUser_statistics() {
            return user_statistics;
        }

        public static class SysMsgBean implements Serializable {
            /**
             * MessageBean holds one int count and OrderBean holds four order counts; each reads 0
             * when missing.
             */
            private MessageBean message;
            private OrderBean order;

            public MessageBean getMessage() {
                return message;
            }

            public OrderBean getOrder() {
                return order;
            }

            public static class MessageBean implements Serializable {
                private int num;

                public int getNum() {
                    return num;
                }
            }

            public static class OrderBean implements Serializable {
                /**
                 * Four separate int counts for order states; nothing here adds them up, so a total
                 * must be summed by the caller.
                 */
                private int waitPay;
                private int waitSend;
                private int waitReceive;
                private int waitAppraise;

                public int getWaitPay() {
                    return waitPay;
                }

                public int getWaitSend() {
                    return waitSend;
                }

                public int getWaitReceive() {
                    return waitReceive;
                }

                public int getWaitAppraise() {
                    return waitAppraise;
                }
            }
        }

        public static class UpgradeProgressBean implements Serializable {
            /**
             * The two ratios are strings while the contribution sums are doubles, so they need
             * different handling before display or maths.
             */
            private String star_bili;
            private String upgrade_bili;
            /**
             * Doubles, so decimal sums may show rounding error unless formatted.
             */
            private double contribute_star_consume;
            private double contribute_sum;
            /**
             * Int counts; each reads 0 when the reply leaves it out.
             */
            private int star_user_num;
            private int dis_user_star_num;

            public String getStar_bili() {
                return star_bili;
            }

            public String getUpgrade_bili() {
                return upgrade_bili;
            }

            public double getContribute_star_consume() {
                return contribute_star_consume;
            }

            public double getContribute_sum() {
                return contribute_sum;
            }

            public int getStar_user_num() {
                return star_user_num;
            }

            public int getDis_user_star_num() {
                return dis_user_star_num;
            }
        }

        public static class UserStatisticsBean implements Serializable {
            /**
             * Counts by period come as ints for agents and registrations, while contribution and
             * development values below are strings by the same periods; each period is a separate
             * field, and nothing here checks that day, week, month and season add up.
             */
            private int agent_num;
            private int agent_num_day;
            private int agent_num_week;
            private int agent_num_month;
            private int agent_num_season;
            private int register_num;
            private int register_num_day;
            private int register_num_week;
            private int register_num_month;
            private int register_num_season;
            /**
             * Strings for each period; parse them before summing or charting, so "3.5" becomes
             * 3.5.
             */
            private String person_contribute;
            private String person_contribute_day;
            private String person_contribute_week;
            private String person_contribute_month;
            private String person_contribute_season;
            /**
             * Follows the same day, week, month and season pattern as the contribution fields,
             * also as strings.
             */
            private String person_development;
            private String person_development_day;
            private String person_development_week;
            private String person_development_month;
            private String person_development_season;

            public int getAgent_num() {
                return agent_num;
            }

            public int getAgent_num_day() {
                return agent_num_day;
            }

            public int getAgent_num_week() {
                return agent_num_week;
            }

            public int getAgent_num_month() {
                return agent_num_month;
            }

            public int getAgent_num_season() {
                return agent_num_season;
            }

            public int getRegister_num() {
                return register_num;
            }

            public int getRegister_num_day() {
                return register_num_day;
            }

            public int getRegister_num_week() {
                return register_num_week;
            }

            public int getRegister_num_month() {
                return register_num_month;
            }

            public int getRegister_num_season() {
                return register_num_season;
            }

            public String getPerson_contribute() {
                return person_contribute;
            }

            public String getPerson_contribute_day() {
                return person_contribute_day;
            }

            public String getPerson_contribute_week() {
                return person_contribute_week;
            }

            public String getPerson_contribute_month() {
                return person_contribute_month;
            }

            public String getPerson_contribute_season() {
                return person_contribute_season;
            }

            public String getPerson_development() {
                return person_development;
            }

            public String getPerson_development_day() {
                return person_development_day;
            }

            public String getPerson_development_week() {
                return person_development_week;
            }

            public String getPerson_development_month() {
                return person_development_month;
            }

            public String getPerson_development_season() {
                return person_development_season;
            }
        }
    }
}
