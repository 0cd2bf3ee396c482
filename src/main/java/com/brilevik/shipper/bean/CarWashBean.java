package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of wash/list: car-wash or pig-wash points and the total count.
 */
public class CarWashBean {
    private boolean success;
    private String msg;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * Total number of points; loading more stops once the list holds this many.
         */
        private int count;

        public List<ListDTO> getList() {
            return list;
        }

        public int getCount() {
            return count;
        }

        public static class ListDTO {
            private String detail_link;
            private String img;
            private String name;
            private List<String> scopes;
            /**
             * Distance in km as text.
             */
            private String dis;
            private String direction;

            public String getDetail_link() {
                return detail_link;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public List<String> getScopes() {
                return scopes;
            }

            public String getDis() {
                return dis;
            }

            public String getDirection() {
                return direction;
            }
        }
    }
}
