/*
 * Holds one province with its list of cities, and each city holds its list of areas. Each level is
 * its own nested class with the same four scalar fields, and the area level has no children list.
 * Values come from deserialization, since there are no constructors. The only setters are setName
 * on the city and area classes, which rename a node in place for every holder of it.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * One province of the three-level address tree read from the assets (province → city → area).
 * Each level carries its own id, its parent's id and the comma-joined id path.
 */
public class AddressBean {
    private int id;
    private int pid;
    private String name;
    private String pids;
    /**
     * Stays null when the source has no children, because the field has no initializer; callers
     * check it before iterating.
     */
    private List<ChildrenBeanXX> children;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getPids() {
        return pids;
    }

    public List<ChildrenBeanXX> getChildren() {
        return children;
    }

    /**
     * 市级地址
     */
    public static class ChildrenBeanXX {
        private int id;
        private int pid;
        private String name;
        private String pids;
        /**
         * As with the province, this is null when a city has no areas in the source.
         */
        private List<ChildrenBeanX> children;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPids() {
            return pids;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * 区县级地址
         */
        public static class ChildrenBeanX {
            private int id;
            private int pid;
            private String name;
            private String pids;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPids() {
                return pids;
            }
        }
    }
}
