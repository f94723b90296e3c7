-- Schema version 85: month snapshots of the HQI report (master per month, one detail row per report_asst row).
CREATE TABLE IF NOT EXISTS hqi_report_master (hqi_master_id INTEGER PRIMARY KEY AUTOINCREMENT, month_id INTEGER, user_id INTEGER, update_date INTEGER, regenerate_on INTEGER, TRANS_REF INTEGER, SENT_STATUS TEXT);
CREATE TABLE IF NOT EXISTS hqi_report_detail (hqi_master_id INTEGER, report_attr_id INTEGER, report_value TEXT, report_target_value TEXT, PRIMARY KEY (hqi_master_id, report_attr_id));
