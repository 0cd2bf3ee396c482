/*
 * Carries the user's résumé reply: a success flag and one data object. The object holds the wanted
 * position, the regions, the salary terms, a contact phone, the work and paper choices, a
 * description and the job preferences. Several choices come as an id with its display name, such
 * as work_id with work_name and paper_id with paper_name. Preference ids arrive in three separate
 * parts: position_type_id, position_nature_id and the skill id string. Their names arrive together
 * in one list.
 */
package com.brilevik.shipper.bean;

import java.util.List;

/**
 * The user's résumé from job/person/detail; id 0 means none yet.
 */
public class JobDetailBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int position_id;
        private String vocation_person;
        /**
         * Region ids as the picker gives them, comma separated.
         */
        private String region_id;
        private String area_person;
        /**
         * 1 a salary range (salary_start to salary_end), 2 the named choice.
         */
        private int balance_id;
        private String salary_name;
        private int salary_start;
        /**
         * An int with Java's default of 0 when never assigned, so an absent end of the range
         * cannot be told apart from a real 0.
         */
        private int salary_end;
        private String phone;
        private int work_id;
        private String work_name;
        private String describe;
        private int paper_id;
        private String paper_name;
        /**
         * Its name is the first entry of preference_title. The name for position_nature_id is the
         * second entry.
         */
        private int position_type_id;
        private int position_nature_id;
        /**
         * Skill ids, comma separated.
         */
        private String skill;
        /**
         * Position type name, position nature name, then the skill names.
         */
        private List<String> preference_title;

        public int getId() {
            return id;
        }

        public int getPosition_id() {
            return position_id;
        }

        public String getVocation_person() {
            return vocation_person;
        }

        public String getRegion_id() {
            return region_id;
        }

        public String getArea_person() {
            return area_person;
        }

        public int getBalance_id() {
            return balance_id;
        }

        public String getSalary_name() {
            return salary_name;
        }

        public int getSalary_start() {
            return salary_start;
        }

        public int getSalary_end() {
            return salary_end;
        }

        public String getPhone() {
            return phone;
        }

        public int getWork_id() {
            return work_id;
        }

        public String getWork_name() {
            return work_name;
        }

        public String getDescribe() {
            return describe;
        }

        public int getPaper_id() {
            return paper_id;
        }

        public String getPaper_name() {
            return paper_name;
        }

        public int getPosition_type_id() {
            return position_type_id;
        }

        public int getPosition_nature_id() {
            return position_nature_id;
        }

        public String getSkill() {
            return skill;
        }

        /**
         * Example: skill "3,7" gives a list of four entries: the type name, the nature name, then
         * the two skill names.
         */
        public List<String> getPreference_title() {
            return preference_title;
        }
    }
}
