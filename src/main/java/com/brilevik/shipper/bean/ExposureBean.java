/*
 * Maps one parsed page of the exposure board. DataDTO holds max_page and the DataDTOx rows. Each
 * row gives the id, status text, report type, the exposed person's name and phone, the sum and the
 * time. No nextPage flag exists here, so paging can rely only on max_page. Fields are read-only
 * and come from deserializing the reply.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One page of exposure/list (reports on the exposure board).
 */
public class ExposureBean {
    private boolean success;
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int max_page;
        private List<DataDTOx> data;

        public int getMax_page() {
            return max_page;
        }

        public List<DataDTOx> getData() {
            return data;
        }

        public static class DataDTOx {
            /**
             * The only row value kept as a number; the others, the sum included, stay text.
             */
            private int id;
            /**
             * Status text: "审核中", "未通过" or "已曝光".
             */
            private String status;
            private String report_type;
            private String exposure_name;
            private String exposure_phone;
            private String exposure_money;
            private String create_time;

            public int getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getReport_type() {
                return report_type;
            }

            public String getExposure_name() {
                return exposure_name;
            }

            public String getExposure_phone() {
                return exposure_phone;
            }

            public String getExposure_money() {
                return exposure_money;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
