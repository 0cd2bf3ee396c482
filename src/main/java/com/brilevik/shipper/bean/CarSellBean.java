/*
 * Maps one parsed page of cars for sale. DataDTO carries the DataDTOx rows plus nextPage and
 * max_page for paging. Each row holds the image, title, tags, price, time, status and detail link.
 * Fields are read-only and filled by deserializing the reply, so a missing key leaves null, 0 or
 * false.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of carGoods/getData (cars for sale).
 */
public class CarSellBean {
    private boolean success;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DataDTOx> data;
        /**
         * True while a later page exists.
         */
        private boolean nextPage;
        /**
         * Total page count reported by the server; 0 when the key is absent.
         */
        private int max_page;

        public List<DataDTOx> getData() {
            return data;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public int getMax_page() {
            return max_page;
        }

        public static class DataDTOx {
            private String detail_link;
            /**
             * 3 = no longer valid (shown with the overlay).
             */
            private int status;
            private String img;
            private String title;
            private List<String> tags;
            /**
             * Price kept as text exactly as the reply gives it; nothing here parses it as a
             * number.
             */
            private String sell_price;
            private String create_time;

            public String getDetail_link() {
                return detail_link;
            }

            public int getStatus() {
                return status;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
