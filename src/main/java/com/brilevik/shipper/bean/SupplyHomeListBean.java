/*
 * Holds the user's own supplies, nested as the reply, a page, then one DataDTOx per supply.
 * DataDTOx and its StartDTO and EndDTO are Serializable, so a whole supply can be handed to
 * another screen. SupplyGoodsListBean also uses StartDTO and EndDTO, so any change to them affects
 * both replies.
 */
package com.brilevik.shipper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's supplies (supply/list by status).
 */
public class SupplyHomeListBean {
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

        /**
         * One supply; passed to the detail and nearby-car screens.
         */
        public static class DataDTOx implements Serializable {
            /**
             * An int id here, while the template and request beans keep ids as text.
             */
            private int id;
            /**
             * "1" shown, "2" taken down.
             */
            private String status;
            private List<String> label;
            /**
             * Lists, so a supply can have several loading and unloading places.
             */
            private List<StartDTO> start;
            private List<EndDTO> end;
            private String price;
            private String description;
            /**
             * Text as sent; nothing here parses it.
             */
            private String publish_time;
            /**
             * Route text; when empty the rows show distance instead.
             */
            private String routes;
            /**
             * Read as a double, unlike the text distances in other replies; a missing key reads as
             * 0.0.
             */
            private double distance;

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public List<String> getLabel() {
                return label;
            }

            public List<StartDTO> getStart() {
                return start;
            }

            public List<EndDTO> getEnd() {
                return end;
            }

            public String getPrice() {
                return price;
            }

            public String getDescription() {
                return description;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getRoutes() {
                return routes;
            }

            public double getDistance() {
                return distance;
            }

            /**
             * Carries the place's id as well as its name, as text.
             */
            public static class StartDTO implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * Has only a name, so the unloading place cannot be tied to a region id through this
             * class.
             */
            public static class EndDTO implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
