/*
 * Maps one parsed page of car-buying requests: the outer success flag, then DataDTO with the rows
 * plus nextPage and max_page for paging. Each DataDTOx row carries the title, budget, description,
 * time, status and detail link. The poster's avatar and phone sit in DriverUserDTO. Only getters
 * exist, so the reply's keys must match these field names, and a missing key leaves null, 0 or
 * false.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of buyCar/getData (requests to buy a car).
 */
public class CallBuyBean {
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
         * Highest page number the server reports; 0 when the reply leaves it out.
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
            private String title;
            /**
             * 3 = no longer valid (shown with the overlay).
             */
            private int status;
            /**
             * Null when the row has no driverUser object, so reading the avatar or phone needs a
             * null check.
             */
            private DriverUserDTO driverUser;
            /**
             * Held as text, since the publish side may send a word such as the agreed-price marker
             * instead of a sum.
             */
            private String budget;
            private String describe;
            private String create_time;
            private String detail_link;

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public DriverUserDTO getDriverUser() {
                return driverUser;
            }

            public String getBudget() {
                return budget;
            }

            public String getDescribe() {
                return describe;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDetail_link() {
                return detail_link;
            }

            /**
             * The user who posted the request.
             */
            public static class DriverUserDTO {
                private String avatar;
                private String phone;

                public String getAvatar() {
                    return avatar;
                }

                public String getPhone() {
                    return phone;
                }
            }
        }
    }
}
