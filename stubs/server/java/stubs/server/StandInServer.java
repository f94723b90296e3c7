// Stand-in server (test support, not app code): a small replacement for the app's server on 127.0.0.1. It reads the
// multipart request the app posts (part "data" = JSON request envelope), answers from stubs/server/data.json (Store)
// and keeps what is uploaded. Protocol: README.md, "## Stand-in server".
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInServer {

    static final Path DIR = Paths.get("stubs", "server");
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Requests that download only some sections, and the sections they answer with. */
    private static final Map<String, List<String>> SECTION_REQUESTS = Map.ofEntries(
            Map.entry("CATEGORIES", List.of("questionnaire_category")),
            Map.entry("QUESTIONNAIRES", List.of("questionnaire")),
            Map.entry("BENEFICIARIES", List.of("beneficiary")),
            Map.entry("HOUSEHOLDS", List.of("household")),
            Map.entry("MEDICINES", List.of("medicine", "medicines_stock")),
            Map.entry("REFERRAL_CENTERS", List.of("referral_center_category", "referral_center")),
            Map.entry("FCM_PROFILE", List.of("fcmProfile")),
            Map.entry("USER_SCHEDULE", List.of("user_schedule")),
            Map.entry("CCS", List.of("ccs_status", "ccs_eligible", "ccs_treatment")),
            Map.entry("COURT_YARD", List.of("courtyard_meeting_topic_month", "topic_info", "courtyard_meeting_target",
                    "courtyard_meeting")),
            Map.entry("IMMUNIZATION", List.of("immunization_info", "immunizable_beneficiary", "immunization_followup",
                    "immunization_service", "immunization_target")),
            Map.entry("GET_DOCTOR_FEEDBACK", List.of("patient_interview_doctor_feedback")),
            Map.entry("MATERNAL_INFO", List.of("maternal_care_info", "maternal_info", "maternal_service",
                    "maternal_baby_info", "maternal_delivery", "maternal_abortion")),
            Map.entry("GET_COUPLES_LIST", List.of("couple_registration")));

    /** Rows a download sends at most per section before it asks the app to repeat the request. */
    public int pageSize = 50;

    private final HttpServer http;
    private final String url;
    private final Store store;
    private final Map<String, List<JSONObject>> received = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    /** A request the server refuses: answered with responseCode "00". */
    private static final class Refused extends Exception {
        final String code;

        Refused(String code, String description) {
            super(description);
            this.code = code;
        }
    }

    private StandInServer(int port) throws IOException, JSONException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(DIR.resolve("data.json"), url);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the given loopback port (0: any free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Stand-in server cannot start", e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8090).url());
    }

    /** Base URL, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
    }

    /** Every request envelope received under this request name, oldest first. */
    public synchronized List<JSONObject> received(String requestName) {
        return new ArrayList<>(received.getOrDefault(requestName, List.of()));
    }

    /** Files uploaded as extra multipart parts, by file name. */
    public synchronized Map<String, byte[]> files() {
        return new LinkedHashMap<>(files);
    }

    /** The current rows of a data section (see Store.SECTIONS). */
    public List<JSONObject> rows(String section) {
        return store.list(section);
    }

    /** Adds a row to a data section (or updates the row with the same id); later downloads send it. */
    public JSONObject add(String section, JSONObject row) {
        try {
            return store.put(section, row);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            int status = 200;
            byte[] body;
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/youtube/v3/playlistItems")) {
                body = playlist(exchange.getRequestURI().getQuery()).toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            } else if (exchange.getRequestMethod().equals("GET")) {
                Path file = path.startsWith("/files/") ? DIR.resolve("files").resolve(Paths.get(path).getFileName().toString()) : null;
                body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                if (body == null) {
                    status = 404;
                    body = ("No file " + path).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                body = answer(exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Content-Type"))
                        .toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
        } catch (IOException | RuntimeException | JSONException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * The YouTube Data API's playlistItems list, for the tutorials (its host is routed here by HostRoute): the
     * "youtube_playlist" items of the query's playlistId, at most maxResults (default 5).
     */
    private JSONObject playlist(String query) throws JSONException {
        Map<String, String> params = new LinkedHashMap<>();
        // Only playlistId and maxResults are read here. The YouTube Data API also requires the
        // part parameter and an API key or OAuth token and rejects requests without them; this
        // code ignores part, key and pageToken.
        for (String pair : (query == null ? "" : query).split("&")) {
            params.put(pair.substring(0, Math.max(pair.indexOf('='), 0)), pair.substring(pair.indexOf('=') + 1));
        }
        // The default of 5 matches the YouTube Data API, but the API only accepts values from 0 to
        // 50, and no such limit is checked here.
        int max = Integer.parseInt(params.getOrDefault("maxResults", "5"));
        JSONArray items = new JSONArray();
        for (JSONObject item : rows("youtube_playlist")) {
            if (items.length() < max && item.getJSONObject("snippet").optString("playlistId").equals(params.get("playlistId"))) {
                items.put(item);
            }
        }
        // The answer carries only kind and items. The YouTube Data API also returns etag and
        // pageInfo, and nextPageToken when more items remain, so no page beyond the first can be
        // fetched here.
        return new JSONObject().put("kind", "youtube#playlistItemListResponse").put("items", items);
    }

    private synchronized JSONObject answer(byte[] body, String contentType) throws JSONException {
        long start = System.currentTimeMillis();
        JSONObject response = new JSONObject();
        String type = "";
        String name = "";
        try {
            JSONObject request;
            try {
                request = new JSONObject(new String(requestPart(body, contentType), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new Refused("0004", "Request not readable: " + e.getMessage());
            }
            type = request.optString("requestType");
            name = request.optString("requestName");
            received.computeIfAbsent(name, k -> new ArrayList<>()).add(request);
            JSONObject versions = new JSONObject().put("NEED_SAME_REQ", 0);
            JSONObject data = dispatch(request, name, versions);
            response.put("responseCode", "01").put("dataLength", data.toString().length()).put("data", data)
                    .put("param1", versions);
        } catch (Refused refused) {
            response.put("responseCode", "00").put("errorCode", refused.code).put("errorDesc", refused.getMessage());
        }
        boolean storedOnlyAsMyData = name.equals("MATERNAL_INFO") || name.equals("GET_COUPLES_LIST");
        return response.put("responseType", type).put("responseName", storedOnlyAsMyData ? "MY_DATA" : name)
                .put("execTime", String.valueOf(System.currentTimeMillis() - start));
    }

    /** The "data" part of a multipart body (other parts are kept as uploaded files), or the body itself. */
    private byte[] requestPart(byte[] body, String contentType) throws Refused {
        String type = contentType == null ? "" : contentType;
        Matcher boundary = BOUNDARY.matcher(type);
        if (!type.startsWith("multipart/") || !boundary.find()) {
            return body;
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] request = null;
        for (int at = indexOf(body, delimiter, 0), next; at >= 0; at = next) {
            next = indexOf(body, delimiter, at + delimiter.length);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, at, headersEnd - at, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher partName = PART_NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (partName.find() && partName.group(1).equals("data")) {
                request = content;
            } else {
                files.put(fileName.find() ? fileName.group(1) : "part" + files.size(), content);
            }
        }
        if (request == null) {
            throw new Refused("0004", "Request not readable: no part named data");
        }
        return request;
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        for (int i = Math.max(from, 0); i <= bytes.length - part.length; i++) {
            int j = 0;
            while (j < part.length && bytes[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    private JSONObject dispatch(JSONObject request, String name, JSONObject versions) throws JSONException, Refused {
        JSONObject user = store.find("users", request.optString("userCode"));
        if (user == null || !user.optString("PASSWORD").equals(request.optString("pw"))) {
            throw new Refused("0001", "Wrong user code or password");
        }
        if (user.optInt("STATE", 1) == 0) {
            throw new Refused("0003", "User is inactive");
        }
        JSONObject param = object(request, "param1");
        JSONObject data = object(request, "data");
        String lang = request.optString("lang").isEmpty() ? "bn" : request.optString("lang");
        JSONObject result = new JSONObject();
        switch (name) {
            case "LOGIN":
                return Store.profile(user);
            case "MY_DATA":
            case "MY_DATA_SYNC":
                List<String> sections = new ArrayList<>(List.of("fcmProfile", "fcmConfigurations"));
                for (String[] section : Store.SECTIONS) {
                    if (section[1] != null && !section[0].equals("users")
                            && !(name.equals("MY_DATA_SYNC") && section[0].equals("HQI_REPORT_LIST"))) {
                        sections.add(section[0]);
                    }
                }
                return store.download(sections, param, lang, user, versions, pageSize);
            case "APP_VERSION_HISTORY":
                JSONObject newest = null;
                for (JSONObject version : store.list("app_version_history")) {
                    if (version.optLong("VERSION_NUMBER") > (newest == null ? param.optLong("APP_VERSION_NUMBER")
                            : newest.optLong("VERSION_NUMBER"))) {
                        newest = version;
                    }
                }
                return newest == null ? result : result.put("APP_VERSION_HISTORY", newest).put("app_version_history", newest);
            case "UPDATE_APP_VERSION_HISTORY":
            case "INTERVIEW_SENT_STATUS":
                return result;
            case "CURRENT_TIME":
                return result.put("CURRENT_TIME", Store.date(System.currentTimeMillis(), DATE_TIME)).put("CURRENT_TIME_MILLIS", System.currentTimeMillis());
            case "UPDATE_NOTIFICATION":
                for (JSONObject seen : objects(data.optJSONArray("NOTIFICATION_DATA"))) {
                    JSONObject notification = store.find("notification_master",
                            seen.has("S_NOTIFICATION_ID") ? seen.get("S_NOTIFICATION_ID") : seen.opt("NOTIFICATION_ID"));
                    if (notification != null) {
                        JSONObject change = new JSONObject().put("NOTIFICATION_ID", notification.get("NOTIFICATION_ID"));
                        for (String key : new String[]{"NOTIFICATION_STATUS", "VIEW_TIME"}) {
                            change.putOpt(key, seen.opt(key));
                        }
                        store.put("notification_master", change);
                    }
                }
                return result;
            case "GET_FILE":
                String path = data.optString("BENEF_IMAGE_PATH", param.optString("BENEF_IMAGE_PATH"));
                String fileName = Paths.get(path.replaceFirst("^name://", "")).getFileName().toString();
                byte[] bytes = files.get(fileName);
                Path file = DIR.resolve("files").resolve(fileName);
                if (bytes == null && !Files.isRegularFile(file)) {
                    throw new Refused("0005", "File not found: " + fileName);
                }
                try {
                    return result.put("FILE_DATA", Base64.getEncoder().encodeToString(bytes != null ? bytes : Files.readAllBytes(file)));
                } catch (IOException e) {
                    throw new Refused("0005", "File not readable: " + fileName);
                }
            case "CHANGE_PASSWORD":
                store.put("users", new JSONObject().put("USER_LOGIN_ID", user.get("USER_LOGIN_ID"))
                        .put("PASSWORD", data.getString("NEW_PW")));
                return result;
            case "HOUSEHOLD_DATA_ENTRY":
                putAll("household", data.optJSONArray("householdList"));
                return result;
            case "COUPLE_DATA_UPDATE":
                putAll("couple_registration", data.optJSONArray("coupleList"));
                return result;
            case "INTERVIEW_DATA_ENTRY":
                return interview(data, user);
            case "DOCTOR_FEEDBACK_ENTRY":
                for (JSONObject feedback : objects(data.optJSONArray("feedbackList"))) {
                    if (feedback.optLong("DOC_FOLLOWUP_ID") == 0) {
                        feedback.put("DOC_FOLLOWUP_ID", store.nextId("patient_interview_doctor_feedback", "DOC_FOLLOWUP_ID"));
                    }
                    store.put("patient_interview_doctor_feedback", feedback);
                }
                return result;
            case "DIRECT_MEDICINE_SELL":
                String soldOn = data.optString("CONSUMPTION_DATE", Store.date(System.currentTimeMillis(), DATE_TIME));
                for (JSONObject sold : objects(data.optJSONArray("medicineList"))) {
                    JSONObject medicine = medicine(sold);
                    store.put("medicine_sale", new JSONObject().put("MEDICINE_ID", sold.get("MEDICINE_ID"))
                            .put("QTY", sold.getInt("QTY")).put("CONSUMPTION_DATE", soldOn)
                            .put("UNIT_SALES_PRICE", sold.optDouble("UNIT_SALES_PRICE", medicine.optDouble("UNIT_SALES_PRICE", 0))));
                    addStock(sold.get("MEDICINE_ID"), -sold.getInt("QTY"), user);
                }
                return result;
            case "MEDICINE_REQUISITION":
                return requisition(data);
            case "MEDICINE_REQUISITION_STATUS":
                JSONObject requisition = known("medicine_requisition", param.opt("REQ_NO"));
                return result.put("REQ_NO", requisition.get("REQ_NO")).put("REQ_STATUS", requisition.get("REQ_STATUS"))
                        .put("TOTAL_PRICE_DISPATCH", requisition.get("TOTAL_PRICE_DISPATCH"))
                        .put("medicine_requisition_detail", requisition.get("medicineList"))
                        .put("medicineList", requisition.get("medicineList"));
            case "MEDICINE_RECEIVE":
                return receive(data, user);
            case "REQUISITION_LIST":
                return result.put("requisitionList", new JSONArray(store.list("medicine_requisition")));
            case "FCM_STOCK_ADJUST":
                long number = store.nextId("stock_adjustment", "REQUEST_NUMBER");
                for (JSONObject adjusted : objects(data.optJSONArray("medicineList"))) {
                    addStock(adjusted.get("MEDICINE_ID"), adjusted.getInt("ADJUST_QTY"), user);
                }
                store.put("stock_adjustment", new JSONObject().put("REQUEST_NUMBER", number).put("STATUS", "APPROVED")
                        .put("REQUEST_DATE", Store.date(System.currentTimeMillis(), DATE_TIME)).put("medicineList", data.optJSONArray("medicineList")));
                return result.put("REQUEST_NUMBER", number);
            case "STOCK_ADJUST_STATUS":
                JSONObject adjustment = known("stock_adjustment", param.opt("REQUEST_NUMBER"));
                return result.put("REQUEST_NUMBER", adjustment.get("REQUEST_NUMBER")).put("STATUS", adjustment.get("STATUS"));
            case "HQI_REPORT":
                JSONArray saved = new JSONArray();
                for (JSONObject report : objects(param.optJSONArray("month_hqi_report"))) {
                    saved.put(store.put("HQI_REPORT_LIST", report).optLong("HQI_ID"));
                }
                return result.put("HQI_INFO_SAVED_LIST", saved);
            case "UNDONE_SCHEDULE":
                return undoneSchedules(user);
            case "LAST_30_DAYS_RECEIVE_SALES":
            case "TODAYS_SALES":
            case "LAST_30_DAYS_SALES":
                return result.put("REPORT", salesReport(name));
            case "HEALTH_CARE_REPORT":
                return result.put("REPORT", healthCareReport(lang));
            case "REGISTRATION_STATS":
                return result.put("REPORT", registrationStats());
            default:
                if (!SECTION_REQUESTS.containsKey(name)) {
                    throw new Refused("0002", "Unknown request name: " + name);
                }
                return store.download(SECTION_REQUESTS.get(name), param, lang, user, versions, pageSize);
        }
    }

    /** An interview upload: kept with the server's INTERVIEW_ID, the app's id as FCM_INTERVIEW_ID. */
    private JSONObject interview(JSONObject data, JSONObject user) throws JSONException {
        JSONObject interview = data.getJSONObject("interview");
        long appId = interview.optLong("INTERVIEW_ID");
        long id = store.nextId("patient_interview_master", "INTERVIEW_ID");
        for (JSONObject sent : store.list("patient_interview_master")) {
            if (sent.optLong("FCM_INTERVIEW_ID") == appId) {
                id = sent.getLong("INTERVIEW_ID");
            }
        }
        interview.put("INTERVIEW_ID", id).put("FCM_INTERVIEW_ID", appId).put("USER_ID", user.get("USER_ID"));
        if (!interview.has("PARENT_INTERVIEW_ID")) {
            interview.put("PARENT_INTERVIEW_ID", 0);
        }
        List<JSONObject> details = objects(interview.optJSONArray("patientInterviewDetails"));
        for (int i = 0; i < details.size(); i++) {
            details.get(i).put("INTERVIEW_ID", id).put("INTERVIEW_DTL_ID", id * 1000 + i + 1);
        }
        store.put("patient_interview_master", interview);
        if (data.has("beneficiary")) {
            store.put("beneficiary", data.getJSONObject("beneficiary"));
        }
        return new JSONObject().put("INTERVIEW_ID", id).put("FCM_INTERVIEW_ID", appId);
    }

    /** A requisition, dispatched at once in full by the stand-in depot. */
    private JSONObject requisition(JSONObject data) throws JSONException {
        long number = store.nextId("medicine_requisition", "REQ_NO");
        JSONArray lines = new JSONArray();
        double total = 0;
        for (JSONObject wanted : objects(data.optJSONArray("medicineList"))) {
            JSONObject medicine = medicine(wanted);
            int quantity = wanted.getInt("QTY");
            double price = medicine.optDouble("UNIT_PURCHASE_PRICE", 0);
            lines.put(new JSONObject().put("MEDICINE_ID", wanted.get("MEDICINE_ID")).put("REQ_QTY", quantity)
                    .put("QTY", quantity).put("REQ_PRICE", quantity * price).put("REC_QTY", 0).put("REC_PRICE", 0)
                    .put("UNIT_PURCHASE_PRICE", price).put("UNIT_SALES_PRICE", medicine.optDouble("UNIT_SALES_PRICE", 0)));
            total += quantity * price;
        }
        store.put("medicine_requisition", new JSONObject().put("REQ_NO", number).put("REQ_DATE", Store.date(System.currentTimeMillis(), DATE_TIME))
                .put("REQ_STATUS", "Dispatched").put("REQ_TOTAL_PRICE", total).put("TOTAL_PRICE_DISPATCH", total)
                .put("REC_TOTAL_PRICE", 0).put("medicineList", lines));
        return new JSONObject().put("REQ_NO", number);
    }

    /** Received stock: added to the stock and, with a REQ_NO, recorded on that requisition. */
    private JSONObject receive(JSONObject data, JSONObject user) throws JSONException, Refused {
        JSONObject requisition = data.has("REQ_NO") ? known("medicine_requisition", data.get("REQ_NO")) : null;
        double received = 0;
        for (JSONObject got : objects(data.optJSONArray("medicineList"))) {
            addStock(got.get("MEDICINE_ID"), got.getInt("QTY"), user);
            store.put("medicine_receive", new JSONObject().put("MEDICINE_ID", got.get("MEDICINE_ID"))
                    .put("QTY", got.getInt("QTY")).put("RECEIVE_DATE", Store.date(System.currentTimeMillis(), DATE_TIME)));
            for (JSONObject line : requisition == null ? List.<JSONObject>of() : objects(requisition.getJSONArray("medicineList"))) {
                if (String.valueOf(line.get("MEDICINE_ID")).equals(String.valueOf(got.get("MEDICINE_ID")))) {
                    line.put("REC_QTY", got.getInt("QTY")).put("REC_PRICE", got.getInt("QTY") * line.getDouble("UNIT_PURCHASE_PRICE"));
                    received += line.getDouble("REC_PRICE");
                }
            }
        }
        if (requisition != null) {
            store.put("medicine_requisition", new JSONObject().put("REQ_NO", requisition.get("REQ_NO"))
                    .put("REQ_STATUS", "Received").put("REC_TOTAL_PRICE", received)
                    .put("REC_DATE", Store.date(System.currentTimeMillis(), DATE_TIME)).put("COMPLETE_DATE", Store.date(System.currentTimeMillis(), DATE_TIME)));
        }
        return new JSONObject();
    }

    private JSONObject undoneSchedules(JSONObject user) throws JSONException {
        JSONArray info = new JSONArray();
        JSONArray schedules = new JSONArray();
        for (JSONObject schedule : store.list("user_schedule")) {
            if (schedule.optLong("SCHED_DATE") < System.currentTimeMillis() && schedule.optInt("SCHED_STATUS") == 0) {
                String code = user.getString("USER_LOGIN_ID") + schedule.optString("BENEF_CODE");
                JSONObject beneficiary = store.find("beneficiary", code);
                schedules.put(schedule);
                info.put(new JSONObject().put("CODE", code).put("TYPE", schedule.optString("TYPE"))
                        .put("NAME", beneficiary == null ? "" : beneficiary.optString("BENEF_NAME"))
                        .put("SCHED_DATE", Store.date(schedule.getLong("SCHED_DATE"), "yyyy-MM-dd")));
            }
        }
        return new JSONObject().put("SCHEDULE_INFO", info).put("user_schedule", schedules);
    }

    /** Sales and receipts per medicine (or per day for LAST_30_DAYS_SALES), from what the app uploaded. */
    private JSONArray salesReport(String name) throws JSONException {
        String from = Store.date(System.currentTimeMillis() - (name.equals("TODAYS_SALES") ? 0 : 30L * 86_400_000), "yyyy-MM-dd");
        Map<String, double[]> totals = new LinkedHashMap<>();
        for (JSONObject sale : store.list("medicine_sale")) {
            if (sale.getString("CONSUMPTION_DATE").compareTo(from) >= 0) {
                String key = name.equals("LAST_30_DAYS_SALES") ? sale.getString("CONSUMPTION_DATE").substring(0, 10)
                        : sale.getString("MEDICINE_ID");
                double[] total = totals.computeIfAbsent(key, k -> new double[3]);
                total[1] += sale.getInt("QTY");
                total[2] += sale.getInt("QTY") * sale.getDouble("UNIT_SALES_PRICE");
            }
        }
        for (JSONObject receipt : name.equals("LAST_30_DAYS_RECEIVE_SALES") ? store.list("medicine_receive") : List.<JSONObject>of()) {
            if (receipt.getString("RECEIVE_DATE").compareTo(from) >= 0) {
                totals.computeIfAbsent(receipt.getString("MEDICINE_ID"), k -> new double[3])[0] += receipt.getInt("QTY");
            }
        }
        JSONArray report = new JSONArray();
        for (Map.Entry<String, double[]> total : totals.entrySet()) {
            double[] t = total.getValue();
            if (name.equals("LAST_30_DAYS_SALES")) {
                report.put(new JSONObject().put("CONSUMPTION_DATE", total.getKey()).put("TOTAL_PRICE", t[2]));
                continue;
            }
            JSONObject medicine = store.find("medicine", total.getKey());
            JSONObject row = new JSONObject().put("MEDICINE_NAME", medicine == null ? total.getKey() : medicine.optString("BRAND_NAME"));
            report.put(name.equals("TODAYS_SALES") ? row.put("TOTAL_QTY", (int) t[1]).put("TOTAL_PRICE", t[2])
                    : row.put("RECEIVE_QTY", (int) t[0]).put("SALE_QTY", (int) t[1]).put("SALE_PRICE", t[2]));
        }
        return report;
    }

    /** Interviews the server holds per questionnaire (its title in lang), started this month and last month. */
    private JSONArray healthCareReport(String lang) throws JSONException {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        String current = Store.date(month.getTimeInMillis(), "yyyy-MM");
        month.add(Calendar.MONTH, -1);
        String last = Store.date(month.getTimeInMillis(), "yyyy-MM");
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JSONObject interview : store.list("patient_interview_master")) {
            String started = interview.optString("START_TIME");
            int[] count = counts.computeIfAbsent(interview.optString("QUESTIONNAIRE_ID"), k -> new int[2]);
            count[0] += started.startsWith(current) ? 1 : 0;
            count[1] += started.startsWith(last) ? 1 : 0;
        }
        JSONArray report = new JSONArray();
        for (Map.Entry<String, int[]> count : counts.entrySet()) {
            String title = count.getKey();
            for (JSONObject questionnaire : store.list("questionnaire")) {
                if (questionnaire.optString("QUESTIONNAIRE_ID").equals(count.getKey()) && lang.equals(questionnaire.optString("LANG_CODE"))) {
                    title = questionnaire.optString("TITLE");
                }
            }
            report.put(new JSONObject().put("HEALTH_CARE_TYPE", title).put("CURRENT_MONTH_QTY", count.getValue()[0])
                    .put("LAST_MONTH_QTY", count.getValue()[1]));
        }
        return report;
    }

    /** Beneficiaries registered (CREATE_DATE) in each of the last six months, oldest first. */
    private JSONArray registrationStats() throws JSONException {
        JSONArray report = new JSONArray();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -5);
        for (int i = 0; i < 6; i++, month.add(Calendar.MONTH, 1)) {
            String prefix = Store.date(month.getTimeInMillis(), "yyyy-MM");
            int registered = 0;
            for (JSONObject beneficiary : store.list("beneficiary")) {
                registered += beneficiary.optString("CREATE_DATE").startsWith(prefix) ? 1 : 0;
            }
            report.put(new JSONObject().put("MONTH_NAME", Store.date(month.getTimeInMillis(), "MMM yyyy"))
                    .put("REGISTRATION_QTY", registered));
        }
        return report;
    }

    private void addStock(Object medicineId, int change, JSONObject user) throws JSONException {
        JSONObject stock = store.find("medicines_stock", medicineId);
        store.put("medicines_stock", new JSONObject().put("MEDICINE_ID", medicineId).put("USER_ID", user.get("USER_ID"))
                .put("CURRENT_STOCK_QTY", (stock == null ? 0 : stock.optInt("CURRENT_STOCK_QTY")) + change));
    }

    private JSONObject medicine(JSONObject line) {
        JSONObject medicine = store.find("medicine", line.opt("MEDICINE_ID"));
        return medicine == null ? new JSONObject() : medicine;
    }

    private JSONObject known(String section, Object id) throws Refused {
        JSONObject row = store.find(section, id);
        if (row == null) {
            throw new Refused("0006", "Unknown number " + id + " in " + section);
        }
        return row;
    }

    private void putAll(String section, JSONArray rows) throws JSONException {
        for (JSONObject row : objects(rows)) {
            store.put(section, row);
        }
    }

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** An envelope member that is an object, or JSON text of one; {} when absent. */
    private static JSONObject object(JSONObject request, String key) throws JSONException {
        Object value = request.opt(key);
        return value instanceof JSONObject ? (JSONObject) value
                : value instanceof String && !((String) value).isEmpty() ? new JSONObject((String) value) : new JSONObject();
    }
}
