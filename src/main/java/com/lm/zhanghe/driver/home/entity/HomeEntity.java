/*
 * Holds the home screen data: a work-status flag and the list of orders. Each OrderList supplies
 * the text and flags that HomeAdapter binds. Its collection_address entries (ItemList) feed
 * HomeAddressAdapter, where type decides whether the start or end fields are read. All values are
 * plain fields behind getters and setters, with no checks.
 */
package com.lm.zhanghe.driver.home.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeEntity {

    /**
     * Work-status flag stored as an int; these classes give no meaning to its values.
     */
    private int is_work;
    private List<OrderList> list;

    public void setIs_work(int is_work) {
        this.is_work = is_work;
    }

    public int getIs_work() {
        return is_work;
    }

    public void setList(List<OrderList> list) {
        this.list = list;
    }

    public List<OrderList> getList() {
        return list;
    }


    /**
     * An inner (non-static) class, so creating one directly in Java needs an enclosing HomeEntity
     * instance. ItemList likewise needs an enclosing OrderList.
     */
    public class OrderList {
        private String order_sn;
        private String start;
        private String start_address;
        private String end;
        private String end_address;
        private String use_time;
        private String goods_type;
        /**
         * money and distance are kept as strings and shown as they are; HomeAdapter appends a unit
         * after distance.
         */
        private String money;
        private String distance;
        /**
         * HomeAdapter shows the urgent badge only when this equals 1; any other value hides it.
         */
        private int is_urgent;
        private int is_specified;
        /**
         * Declared as ArrayList and passed straight to HomeAddressAdapter as its data.
         */
        private ArrayList<ItemList> collection_address;

        public ArrayList<ItemList> getCollection_address() {
            return collection_address;
        }

        public void setCollection_address(ArrayList<ItemList> collection_address) {
            this.collection_address = collection_address;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDistance() {
            return distance;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getStart() {
            return start;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public String getStart_address() {
            return start_address;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public String getEnd_address() {
            return end_address;
        }

        public int getIs_specified() {
            return is_specified;
        }

        public void setIs_specified(int is_specified) {
            this.is_specified = is_specified;
        }

        /**
         * One collection address. Type "1" makes HomeAddressAdapter read start and start_address;
         * type "2" makes it read end and end_address.
         */
        public class ItemList {
            /**
             * HomeAddressAdapter compares this with equals, so it is matched as text, not as a
             * number.
             */
            private String type;
            private String start;
            private String start_address;
            private String end;
            private String end_address;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
            public String getStart() {
                return start;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public String getStart_address() {
                return start_address;
            }

            public void setStart_address(String start_address) {
                this.start_address = start_address;
            }

            public String getEnd() {
                return end;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public String getEnd_address() {
                return end_address;
            }

            public void setEnd_address(String end_address) {
                this.end_address = end_address;
            }
        }
    }
}
