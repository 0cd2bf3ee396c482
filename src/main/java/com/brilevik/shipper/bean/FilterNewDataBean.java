package com.brilevik.shipper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Filter rows of the car and wash lists. The chosen state is kept on the beans (valueId and
 * valueName for region and text rows, select on each option), so a list saved as JSON restores
 * the choice.
 */
public class FilterNewDataBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements MultiItemEntity {
        private String title;
        /**
         * 1 options, 2 region, 3 text.
         */
        private int type;
        /**
         * 1 = several options may be chosen.
         */
        private int is_multi;
        /**
         * Request parameter name the choice is sent under.
         */
        private String real_id;
        private List<DataBeanX> data;
        private String valueId;
        private String valueName;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getIs_multi() {
            return is_multi;
        }

        public String getReal_id() {
            return real_id;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public String getValueId() {
            return valueId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getValueName() {
            return valueName;
        }

        public void setValueName(String valueName) {
            this.valueName = valueName;
        }

        /**
         * The row kind is the type.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public static class DataBeanX {
            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
