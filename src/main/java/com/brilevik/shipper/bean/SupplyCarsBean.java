/*
 * Holds the car list for one supply, nested three levels deep: the reply, a page holder, then one
 * DataDTOx per car, each with its own contact list. Every level and list is null when the reply
 * leaves it out, so callers must check before reading or iterating.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of cars for a supply from supply/getCars.
 */
public class SupplyCarsBean {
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
        private List<DataDTOx> data;

        public List<DataDTOx> getData() {
            return data;
        }

        public static class DataDTOx {
            /**
             * The names carry no annotations, so renaming lable would change the key a reflective
             * reader looks for.
             */
            private List<String> lable;
            private String start_name;
            private String end_name;
            private String description;
            private String user_name;
            /**
             * Kept as text as sent; nothing here loads or checks it.
             */
            private String user_face;
            /**
             * 1 shows the verified badge.
             */
            private int is_authentication;
            /**
             * price and type stay as text; nothing in this class parses them.
             */
            private String price;
            private String type;
            /**
             * Null when the car has no contact key.
             */
            private List<ContactDTO> contact;

            public List<String> getLable() {
                return lable;
            }

            public String getStart_name() {
                return start_name;
            }

            public String getEnd_name() {
                return end_name;
            }

            public String getDescription() {
                return description;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_face() {
                return user_face;
            }

            /**
             * A missing key reads as 0, which is not 1, so the verified badge stays hidden.
             */
            public int getIs_authentication() {
                return is_authentication;
            }

            public String getPrice() {
                return price;
            }

            public String getType() {
                return type;
            }

            public List<ContactDTO> getContact() {
                return contact;
            }

            /**
             * Holds only a name and a phone, both as text.
             */
            public static class ContactDTO {
                private String name;
                private String phone;

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }
            }
        }
    }
}
