/*
 * Stand-in for the app's backend (part of qns.server.QnsServer): the answers of the app's REST
 * calls, each computed from the data and the request, and the actions that change the data.
 */
package qns.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class Endpoints extends Store {
    /** Sales order status code -> the text the app's screens switch on. */
    static final String[] ORDER_STATUS = {"", "待审核", "已下单", "配送中", "已出库", "部分出库", "待收款", "已关闭"};
    static final int ORDER_NEW = 2, ORDER_CLOSED = 7;
    /** Batch status codes. */
    static final int CONFIRMING = 1, WAITING = 2, BREEDING = 3, SHIPPED = 4, REJECTED = 5;

    interface Route {
        Object run(Req r);
    }

    /** A request: method, path arguments (the {id} parts), query, JSON body and the logged-in user. */
    static class Req {
        List<String> args = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        JsonElement body;
        JsonObject user;

        JsonObject body() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        JsonElement get(String k) {
            if (has(body(), k)) return body().get(k);
            return query.containsKey(k) ? new JsonPrimitive(query.get(k)) : null;
        }

        int i(String k, int def) {
            JsonElement v = get(k);
            return v == null || v.getAsString().isEmpty() ? def : v.getAsInt();
        }

        String s(String k) {
            JsonElement v = get(k);
            return v == null ? null : v.getAsString();
        }

        int arg(int n) {
            return Integer.parseInt(args.get(n));
        }
    }

    final Map<String, Route> routes = new HashMap<>();

    Endpoints(String base, String dataFile) throws IOException {
        super(base, dataFile);
        // home, me, version
        on("GET qns/employeeCornerMark", r -> cornerMark(r.user));
        on("GET qns/employeePersonalCenter", r -> {
            JsonObject t = row("tenants", i(r.user, "tenantId"));
            return o("id", i(r.user, "id"), "name", s(r.user, "name"), "phone", s(r.user, "phoneNumber"),
                    "tenantId", i(t, "id"), "tenantName", s(t, "tenantName"), "userType", s(r.user, "userType"));
        });
        on("POST crm/getTenantConfigById", r -> need("tenants", r.i("tenantId", 0), "单位").deepCopy());
        on("GET comp/getLatestVersionApp", r -> {
            JsonObject latest = null;
            for (JsonObject v : where("versions", v -> r.s("appPackage") != null && r.s("appPackage").equals(s(v, "appPackage")))) {
                if (latest == null || i(v, "versionCode") > i(latest, "versionCode")) latest = v;
            }
            if (latest == null) throw fail("暂无版本信息");
            return latest.deepCopy();
        });
        on("POST comp/insertVersionApp", r -> {
            if (r.s("appPackage") == null || r.i("versionCode", 0) <= 0) throw fail("版本信息不完整");
            data.getAsJsonArray("versions").add(o("appPackage", r.s("appPackage"), "versionCode", r.i("versionCode", 0),
                    "versionName", r.s("versionName"), "forceUpdate", "true".equals(r.s("forceUpdate")),
                    "resourceUrl", r.s("resourceUrl"), "notes", r.s("notes"), "createTime", now()));
            return null;
        });
        on("POST uaa/updateEmpRegIdByPhoneNumber", r -> {
            List<JsonObject> users = where("users", u -> String.valueOf(r.s("phone")).equals(s(u, "phoneNumber")));
            if (users.isEmpty()) throw fail("用户不存在");
            if (r.s("registrationId") == null || r.s("registrationId").isEmpty()) throw fail("registrationId不能为空");
            users.get(0).addProperty("registrationId", r.s("registrationId"));
            return null;
        });
        // messages
        on("POST comp/listMessageByCriteria", r -> messages(r.i("toUserId", i(r.user, "id")), r));
        on("POST cbs/listFarmerMessage", r -> messages(i(r.user, "id"), r));
        on("POST comp/readMessage", this::readMessages);
        on("POST cbs/readMessages", this::readMessages);
        // batches
        on("POST qns/listBatchForConfirm", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : batches(b -> i(b, "status") == CONFIRMING)) {
                JsonObject p = plantOf(b);
                rows.add(o("id", i(b, "id"), "batchNumber", s(b, "batchNumber"), "customerName", s(customerOf(p), "customerName"),
                        "plantName", s(p, "plantName"), "needQuantity", i(b, "needQuantity"), "unit", unit(),
                        "startFeedingDate", s(b, "startFeedingDate"), "createTime", s(b, "createTime")));
            }
            return page(rows, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        on("POST qns/confirmBatch/*/*", r -> {
            JsonObject b = need("batches", r.arg(0), "批次");
            if (i(b, "status") != CONFIRMING) throw fail("该批次已处理");
            if (r.arg(1) != 1 && r.arg(1) != 2) throw fail("合作模式不正确");
            b.addProperty("status", WAITING);
            b.addProperty("cooperationMode", r.arg(1));
            b.addProperty("confirmUserId", i(r.user, "id"));
            return null;
        });
        on("GET qns/cancelBatch/*", r -> {
            JsonObject b = need("batches", r.arg(0), "批次");
            if (i(b, "status") != CONFIRMING) throw fail("该批次已处理");
            b.addProperty("status", REJECTED);
            return null;
        });
        on("POST qns/listBatchForEmployeeApp", r -> {
            Set<Integer> statuses = new LinkedHashSet<>();
            JsonElement list = r.get("statusList");
            if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(e -> statuses.add(e.getAsInt()));
            List<JsonObject> found = batches(b -> statuses.contains(i(b, "status")));
            Set<Integer> customers = new LinkedHashSet<>();
            int quantity = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : found) {
                customers.add(i(plantOf(b), "customerId"));
                quantity += i(b, "needQuantity");
                rows.add(batchRow(b));
            }
            return o("customerAmount", customers.size(), "batchAmount", found.size(), "feedingQuantitySum", quantity,
                    "unit", unit(), "appVoList", page(rows, r.i("pageNum", 1), r.i("pageSize", 10)));
        });
        on("POST cbs/breedingFarmerIndex", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : farmerBatches(r)) {
                if (r.i("status", 0) == 0 || i(b, "status") == r.i("status", 0)) rows.add(batchRow(b));
            }
            return page(rows, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        on("GET cbs/breedingFarmerIndexStatistical", r -> {
            int[] count = new int[6];
            int alive = 0;
            for (JsonObject b : farmerBatches(r)) {
                count[i(b, "status")]++;
                if (i(b, "status") == BREEDING) alive += alive(b, LocalDate.now());
            }
            return o("waitConfirmCount", count[CONFIRMING], "waitBreedingCount", count[WAITING], "breedingCount", count[BREEDING],
                    "outCount", count[SHIPPED], "aliveQuantitySum", alive);
        });
        on("GET qns/batch/*", r -> batchInfo(need("batches", r.arg(0), "批次")));
        on("POST qns/listBatchItemByCriteria", r -> {
            JsonObject b = need("batches", r.i("batchId", 0), "批次");
            int type = r.i("recordType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : where("batchItems", "batchId", i(b, "id"))) {
                JsonObject coop = row("coops", i(item, "coopId"));
                int days = 0;
                for (JsonObject rec : where("records", "batchItemId", i(item, "id"))) {
                    if (value(rec, type) != null) days++;
                }
                rows.add(o("batchItemId", i(item, "id"), "coopId", i(coop, "id"), "coopName", s(coop, "coopName"),
                        "daily", daily(b, LocalDate.now()), "breedingRecordDaily", days));
            }
            return rows;
        });
        on("POST qns/listBreedingRecordByBatchId", r -> {
            JsonObject b = need("batches", r.i("batchId", 0), "批次");
            JsonObject item = need("batchItems", r.i("batchItemId", 0), "棚舍批次");
            if (i(item, "batchId") != i(b, "id")) throw fail("棚舍不属于该批次");
            int type = r.i("recordType", 0);
            JsonObject t = tenant(r.user);
            String unit = type == 9 ? s(t, "feedDeathUnit") : type == 1 ? s(t, "feedFolderUnit") : type == 2 ? s(t, "feedWaterUnit") : "";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : where("records", "batchItemId", i(item, "id"))) {
                JsonElement v = value(rec, type);
                if (v == null) continue;
                String date = s(rec, "feedingDate");
                rows.add(o("recordType", type, "batchItemId", i(item, "id"), "feedingDaily", daily(b, day(date)), "feedingDate", date,
                        "feedingDesc", type == 3 ? v : null, "unit", unit, "recordQuantity", type == 3 ? 0 : v));
            }
            rows.sort((x, y) -> s(y, "feedingDate").compareTo(s(x, "feedingDate")));
            return rows;
        });
        on("GET qns/listBlankCustomerForApp", r -> {
            List<JsonObject> rows = blankRows();
            Set<Integer> customers = new LinkedHashSet<>();
            int capacity = 0;
            for (JsonObject p : rows) {
                customers.add(i(p, "customerId"));
                capacity += i(p, "capacity");
            }
            return o("customerAmount", customers.size(), "plantAmount", rows.size(), "capacitySum", capacity, "unit", unit(),
                    "appVoList", rows);
        });
        on("GET qns/measureTheOverview", r -> overview());
        // daily report
        on("POST qns/getReportStatistics", r -> {
            LocalDate d = r.s("feedDate") == null ? LocalDate.now() : day(r.s("feedDate"));
            Set<Integer> batchIds = new LinkedHashSet<>(), customers = new LinkedHashSet<>();
            int filled = 0, alive = 0, death = 0;
            double feed = 0, water = 0;
            List<JsonObject> items = reportItems(r.i("techId", 0), d);
            for (JsonObject item : items) {
                JsonObject b = row("batches", i(item, "batchId"));
                if (batchIds.add(i(b, "id"))) alive += alive(b, d);
                customers.add(i(plantOf(b), "customerId"));
                List<JsonObject> recs = recordsOn(item, d);
                if (!recs.isEmpty()) filled++;
                for (JsonObject rec : recs) {
                    death += i(rec, "death");
                    feed += d(rec, "feed");
                    water += d(rec, "water");
                }
            }
            return o("date", d + " 00:00:00", "feedingBatchSum", batchIds.size(), "feedingQuantitySum", alive,
                    "customerSum", customers.size(), "filledSum", filled, "unFilledSum", items.size() - filled,
                    "fillingRate", items.isEmpty() ? 0 : Math.round(filled * 100f / items.size()),
                    "deathSum", death, "fooderSum", round(feed), "waterSum", round(water));
        });
        on("POST qns/listFilledStatisticsByCriteria", r -> {
            LocalDate d = r.s("feedDate") == null ? LocalDate.now() : day(r.s("feedDate"));
            boolean filled = "true".equals(r.s("recordStatus"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : reportItems(r.i("techId", 0), d)) {
                if (recordsOn(item, d).isEmpty() == filled) continue;
                JsonObject b = row("batches", i(item, "batchId")), p = plantOf(b), coop = row("coops", i(item, "coopId"));
                rows.add(o("batchItemId", i(item, "id"), "batchId", i(b, "id"), "batchNumber", s(b, "batchNumber"),
                        "customerName", s(customerOf(p), "customerName"), "plantName", s(p, "plantName"),
                        "coopName", s(coop, "coopName"), "daily", daily(b, d), "feedDate", d + " 00:00:00"));
            }
            return page(rows, r.i("pageNumber", 1), r.i("pageSize", 10));
        });
        // sales orders
        on("POST gyl/listSalesOrderByCriteriaForApp", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ord : orders(ord -> (r.i("status", 0) == 0 || i(ord, "status") == r.i("status", 0))
                    && (r.i("batchId", 0) == 0 || i(ord, "batchId") == r.i("batchId", 0))
                    && (r.s("productType") == null || r.s("productType").equals(orderType(ord))))) {
                rows.add(orderRow(ord));
            }
            return page(rows, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        on("GET gyl/getSalesOrderDetailForApp/*", r -> orderDetail(need("orders", r.arg(0), "订单")));
        on("POST gyl/batchCloseSalesOrders", r -> {
            JsonElement ids = r.get("idList");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw fail("请选择订单");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject ord = need("orders", id.getAsInt(), "订单");
                if (i(ord, "status") != ORDER_NEW) throw fail("订单" + s(ord, "salesNumber") + "当前状态不可取消");
                found.add(ord);
            }
            for (JsonObject ord : found) {
                ord.addProperty("status", ORDER_CLOSED);
                ord.addProperty("modifyTime", now());
            }
            return null;
        });
        on("PUT gyl/maintainSalesOrderApp", r -> {
            JsonObject ord = need("orders", r.i("id", 0), "订单");
            int status = i(ord, "status");
            if (status != ORDER_NEW && status != 4 && status != 5) throw fail("订单当前状态不可变更");
            JsonElement sent = r.get("salesOrderItems");
            if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) throw fail("请填写订单商品");
            Map<JsonObject, JsonObject> changes = new LinkedHashMap<>();
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject item = null;
                for (JsonObject it : where("orderItems", "orderId", i(ord, "id"))) {
                    if (i(it, "productId") == i(in, "productId")) item = it;
                }
                if (item == null) throw fail("订单中没有商品" + s(in, "productName"));
                if (d(in, "salesQuantity") <= 0) throw fail("输入数量不能为空");
                if (d(in, "salesPrice") < 0) throw fail("价格不正确");
                changes.put(item, in);
            }
            changes.forEach((item, in) -> {
                item.addProperty("salesQuantity", d(in, "salesQuantity"));
                item.addProperty("salesPrice", d(in, "salesPrice"));
                if (has(in, "notes")) item.addProperty("notes", s(in, "notes"));
            });
            ord.addProperty("modifyTime", now());
            return null;
        });
        // customers
        on("POST qns/listCustomerByCurrentEmployee", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : where("customers", "technicianId", i(r.user, "id"))) {
                List<JsonObject> plants = new ArrayList<>();
                for (JsonObject p : where("plants", "customerId", i(c, "id"))) {
                    plants.add(o("plantId", i(p, "id"), "plantName", s(p, "plantName"),
                            "coopCount", where("coops", "plantId", i(p, "id")).size(), "plantStatus", plantStatus(p)));
                }
                rows.add(o("customerId", i(c, "id"), "customerName", s(c, "customerName"), "contactsName", s(c, "contactsName"),
                        "phone", s(c, "phone"), "plantList", plants));
            }
            return rows;
        });
        on("GET qns/getCustomerDetailById/*", r -> customerDetail(need("customers", r.arg(0), "客户")));
        // environment, cameras, alarms
        on("GET qns/listPersonalPlants", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : personalPlants(r.user)) rows.add(o("id", i(p, "id"), "plantName", s(p, "plantName"), "check", false));
            return rows;
        });
        on("POST qns/listEnvironmentalDataByCriteria", r -> {
            LocalDate d = r.s("day") == null ? LocalDate.now() : day(r.s("day"));
            List<JsonObject> coops = r.i("coopId", 0) != 0 ? List.of(need("coops", r.i("coopId", 0), "棚舍"))
                    : where("coops", c -> plantIds(r).contains(i(c, "plantId")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : coops) {
                List<JsonObject> values = new ArrayList<>();
                for (JsonObject sensor : where("sensors", "coopId", i(c, "id"))) {
                    JsonArray curve = curve(i(c, "id"), s(sensor, "valueType"), d);
                    double v = d.equals(LocalDate.now()) ? d(sensor, "deviceValue")
                            : curve == null ? 0 : curve.get(curve.size() - 1).getAsDouble();
                    values.add(o("deviceCode", s(sensor, "deviceCode"), "valueType", s(sensor, "valueType"),
                            "unit", s(sensor, "unit"), "deviceValue", v, "isCheck", false));
                }
                if (values.isEmpty()) continue;
                JsonObject p = row("plants", i(c, "plantId"));
                rows.add(o("plantId", i(p, "id"), "plantName", s(p, "plantName"), "coopId", i(c, "id"),
                        "coopName", s(c, "coopName"), "environmentControllerDtoList", values));
            }
            return o("list", rows, "hasNextPage", false);
        });
        on("POST qns/getEnvControlDataCurve", r -> {
            LocalDate d = r.s("day") == null ? LocalDate.now() : day(r.s("day"));
            String type = r.s("valueType");
            JsonArray curve = curve(r.i("coopId", 0), type, d);
            List<JsonObject> sensors = where("sensors", x -> i(x, "coopId") == r.i("coopId", 0) && s(x, "valueType").equals(type));
            List<JsonObject> points = new ArrayList<>();
            for (int k = 0; curve != null && k < curve.size(); k++) {
                points.add(o("deviceValue", curve.get(k).getAsDouble(), "unit", s(sensors.isEmpty() ? null : sensors.get(0), "unit"),
                        "createTime", d.atStartOfDay().plusMinutes(24 * 60 / curve.size() * k).format(STAMP)));
            }
            return points;
        });
        on("POST qns/listCoopDeviceByParams", r -> {
            List<JsonObject> rows = new ArrayList<>();
            if (r.i("deviceType", 2) == 2) {
                Set<Integer> plants = plantIds(r);
                for (JsonObject cam : rows("cameras")) {
                    JsonObject c = row("coops", i(cam, "coopId")), p = row("plants", i(c, "plantId"));
                    if (!plants.contains(i(p, "id"))) continue;
                    rows.add(o("id", i(cam, "id"), "deviceName", s(cam, "deviceName"), "deviceType", 2, "plantId", i(p, "id"),
                            "plantName", s(p, "plantName"), "coopId", i(c, "id"), "coopName", s(c, "coopName"),
                            "accessToken", s(cam, "accessToken"), "hdMonitor", s(cam, "hdMonitor")));
                }
            }
            return page(rows, r.i("pageNum", 1), r.i("pageSize", 10));
        });
        on("POST qns/listEnvControllerAlarmDataByCriteria", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : alarms(plantIds(r), false)) rows.add(alarmRow(a));
            return o("list", rows, "hasNextPage", false);
        });
        on("POST qns/listEnvControllerAlarmGroupByCoopId", r -> {
            Map<Integer, List<JsonObject>> byCoop = new LinkedHashMap<>();
            for (JsonObject a : alarms(plantIds(r), true)) byCoop.computeIfAbsent(i(a, "coopId"), k -> new ArrayList<>()).add(alarmRow(a));
            List<JsonObject> rows = new ArrayList<>();
            byCoop.forEach((coop, list) -> rows.add(o("coopId", coop, "coopName", s(list.get(0), "coopName"), "voList", list)));
            return o("list", rows, "hasNextPage", false);
        });
        on("POST qns/handleEnvControllerAlarmRecord", r -> {
            int type = r.i("handleType", 0);
            if (!data.getAsJsonObject("handleTypes").has(String.valueOf(type))) throw fail("请选择处理方式");
            List<JsonObject> open = where("alarms", a -> i(a, "batchId") == r.i("batchId", 0) && !has(a, "handleTime")
                    && String.valueOf(s(a, "deviceCode")).equals(r.s("deviceCode")) && String.valueOf(s(a, "sensorType")).equals(r.s("sensorType")));
            if (open.isEmpty()) throw fail("该告警已处理或不存在");
            for (JsonObject a : open) {
                a.addProperty("handleType", type);
                if (r.s("handleDesc") != null) a.addProperty("handleDesc", r.s("handleDesc"));
                a.addProperty("handleTime", now());
                a.addProperty("handleUserId", i(r.user, "id"));
            }
            return null;
        });
    }

    void on(String key, Route route) {
        routes.put(key, route);
    }

    // ---- home ----

    JsonObject cornerMark(JsonObject user) {
        int unreadReports = where("messages", m -> i(m, "toUserId") == i(user, "id") && i(m, "msgType") == 7 && i(m, "msgStatus") == 0).size();
        Set<Integer> mine = new LinkedHashSet<>();
        personalPlants(user).forEach(p -> mine.add(i(p, "id")));
        return o("waitConfirmCount", batches(b -> i(b, "status") == CONFIRMING).size(),
                "orderCount", orders(ord -> i(ord, "status") == ORDER_NEW).size(),
                "waitBreedingCount", batches(b -> i(b, "status") == WAITING).size(),
                "breedingCount", batches(b -> i(b, "status") == BREEDING).size(),
                "blankCount", blankRows().size(),
                "malfunctionAlarmCount", alarms(mine, true).size(),
                "breedDailyReportMessageCount", unreadReports);
    }

    JsonObject overview() {
        Set<Integer> all = new LinkedHashSet<>(), breeding = new LinkedHashSet<>(), waiting = new LinkedHashSet<>(), blank = new LinkedHashSet<>();
        rows("customers").forEach(c -> all.add(i(c, "id")));
        int batches = 0, coops = 0, placed = 0, alive = 0, planned = 0, plannedQuantity = 0, blankCoops = 0, blankCapacity = 0;
        for (JsonObject b : batches(b -> i(b, "status") == BREEDING)) {
            breeding.add(i(plantOf(b), "customerId"));
            batches++;
            coops += where("batchItems", "batchId", i(b, "id")).size();
            placed += i(b, "needQuantity");
            alive += alive(b, LocalDate.now());
        }
        for (JsonObject b : batches(b -> i(b, "status") == WAITING)) {
            waiting.add(i(plantOf(b), "customerId"));
            planned++;
            plannedQuantity += i(b, "needQuantity");
        }
        List<JsonObject> blankPlants = blankRows();
        for (JsonObject p : blankPlants) {
            blank.add(i(p, "customerId"));
            blankCoops += i(p, "coopCount");
            blankCapacity += i(p, "capacity");
        }
        return o("customerAmount", all.size(), "customerBreedingAmount", breeding.size(), "customerWaitBreedingAmount", waiting.size(),
                "customerBlankAmount", blank.size(), "batchBreedingAmount", batches, "coopBreedingAmount", coops,
                "feedingBreedingAmount", placed, "aliveBreedingAmount", alive, "batchWaitBreedingAmount", planned,
                "feedingWaitBreedingAmount", plannedQuantity, "plantBlankAmount", blankPlants.size(), "batchBlankAmount", blankCoops,
                "feedingBlankAmount", blankCapacity, "salesOrderCollectDtoList", collect(orders(ord -> i(ord, "status") != ORDER_CLOSED)));
    }

    String unit() {
        return s(rows("tenants").get(0), "sproutOrderUnit");
    }

    JsonObject tenant(JsonObject user) {
        return need("tenants", i(user, "tenantId"), "单位");
    }

    // ---- messages ----

    JsonObject messages(int toUserId, Req r) {
        List<JsonObject> found = where("messages", "toUserId", toUserId);
        newestFirst(found);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : found) {
            rows.add(o("id", i(m, "id"), "toUserId", i(m, "toUserId"), "msgType", i(m, "msgType"), "header", s(m, "header"),
                    "body", s(m, "body"), "createTime", s(m, "createTime"), "msgStatus", i(m, "msgStatus"),
                    "paramJson", has(m, "param") ? m.get("param").toString() : "{}"));
        }
        return page(rows, r.i("pageNum", 1), r.i("pageSize", 10));
    }

    Object readMessages(Req r) {
        JsonElement ids = r.body != null && r.body.isJsonArray() ? r.body : r.get("idList");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw fail("请选择消息");
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject m = need("messages", id.getAsInt(), "消息");
            if (i(m, "toUserId") != i(r.user, "id")) throw fail("消息不存在");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject m = row("messages", id.getAsInt());
            m.addProperty("msgStatus", 1);
            m.addProperty("readTime", now());
        }
        return null;
    }

    // ---- batches ----

    JsonObject plantOf(JsonObject batch) {
        return row("plants", i(batch, "plantId"));
    }

    JsonObject customerOf(JsonObject plant) {
        return row("customers", i(plant, "customerId"));
    }

    List<JsonObject> batches(Predicate<JsonObject> test) {
        List<JsonObject> list = where("batches", test);
        newestFirst(list);
        return list;
    }

    List<JsonObject> farmerBatches(Req r) {
        int customer = has(r.user, "customerId") ? i(r.user, "customerId") : r.i("customerId", 0);
        return batches(b -> customer == 0 || i(plantOf(b), "customerId") == customer);
    }

    /** Day of age on the given day: 1 on the day the chicks were placed, 0 before. */
    static int daily(JsonObject b, LocalDate d) {
        if (i(b, "status") != BREEDING && i(b, "status") != SHIPPED) return 0;
        if (has(b, "endDate") && day(s(b, "endDate")).isBefore(d)) d = day(s(b, "endDate"));
        return (int) Math.max(0, days(s(b, "startFeedingDate"), d) + 1);
    }

    int alive(JsonObject b, LocalDate d) {
        int dead = 0;
        for (JsonObject item : where("batchItems", "batchId", i(b, "id"))) {
            for (JsonObject rec : where("records", "batchItemId", i(item, "id"))) {
                if (!day(s(rec, "feedingDate")).isAfter(d)) dead += i(rec, "death");
            }
        }
        return i(b, "needQuantity") - dead;
    }

    /** A breeding record's value for a record type: 9 death, 1 feed, 2 water, 3 medicine. */
    static JsonElement value(JsonObject rec, int type) {
        String key = type == 9 ? "death" : type == 1 ? "feed" : type == 2 ? "water" : type == 3 ? "medicine" : null;
        if (key == null || !has(rec, key) || rec.get(key).getAsString().isEmpty()) return null;
        return rec.get(key);
    }

    List<JsonObject> recordsOn(JsonObject item, LocalDate d) {
        return where("records", rec -> i(rec, "batchItemId") == i(item, "id") && day(s(rec, "feedingDate")).equals(d));
    }

    /** The coops (batch items) a technician's customers were breeding in on a day. */
    List<JsonObject> reportItems(int techId, LocalDate d) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : batches(b -> (i(b, "status") == BREEDING || i(b, "status") == SHIPPED)
                && !day(s(b, "startFeedingDate")).isAfter(d) && (!has(b, "endDate") || !day(s(b, "endDate")).isBefore(d)))) {
            if (i(customerOf(plantOf(b)), "technicianId") == techId) items.addAll(where("batchItems", "batchId", i(b, "id")));
        }
        return items;
    }

    JsonObject batchRow(JsonObject b) {
        JsonObject p = plantOf(b);
        List<JsonObject> open = orders(ord -> i(ord, "batchId") == i(b, "id") && i(ord, "status") != ORDER_CLOSED);
        String needTime = null;
        double money = 0, chicks = 0;
        for (JsonObject ord : open) {
            money += money(ord);
            if (!"种苗".equals(orderType(ord))) continue;
            if (needTime == null || s(ord, "needTime").compareTo(needTime) < 0) needTime = s(ord, "needTime");
            for (JsonObject it : where("orderItems", "orderId", i(ord, "id"))) chicks += d(it, "salesQuantity");
        }
        return o("id", i(b, "id"), "batchNumber", s(b, "batchNumber"), "status", i(b, "status"), "customerId", i(p, "customerId"),
                "customerName", s(customerOf(p), "customerName"), "plantId", i(p, "id"), "plantName", s(p, "plantName"),
                "daily", daily(b, LocalDate.now()), "feedingQuantitySum", i(b, "needQuantity"), "needQuantity", i(b, "needQuantity"),
                "needTime", needTime, "salesMoney", round(money), "salesQuantity", Math.round(chicks), "unit", unit(),
                "startFeedingDate", s(b, "startFeedingDate"), "createTime", s(b, "createTime"), "salesOrderCollectDtoList", collect(open));
    }

    JsonObject batchInfo(JsonObject b) {
        JsonObject p = plantOf(b);
        List<JsonObject> alarms = where("alarms", "batchId", i(b, "id"));
        int death = 0, waterTimes = 0, feedTimes = 0, drugTimes = 0;
        double water = 0, feed = 0;
        Set<String> drugs = new LinkedHashSet<>();
        for (JsonObject item : where("batchItems", "batchId", i(b, "id"))) {
            for (JsonObject rec : where("records", "batchItemId", i(item, "id"))) {
                death += i(rec, "death");
                if (d(rec, "water") > 0) waterTimes++;
                if (d(rec, "feed") > 0) feedTimes++;
                water += d(rec, "water");
                feed += d(rec, "feed");
                if (value(rec, 3) != null) {
                    drugTimes++;
                    drugs.add(s(rec, "medicine"));
                }
            }
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject ord : orders(ord -> i(ord, "batchId") == i(b, "id"))) orders.add(orderRow(ord));
        int need = i(b, "needQuantity");
        return o("id", i(b, "id"), "batchNumber", s(b, "batchNumber"), "status", i(b, "status"), "plantId", i(p, "id"),
                "plantName", s(p, "plantName"), "customerName", s(customerOf(p), "customerName"), "needQuantity", need,
                "startFeedingDate", s(b, "startFeedingDate"), "createTime", s(b, "createTime"), "daily", daily(b, LocalDate.now()),
                "aliveQuantitySum", alive(b, LocalDate.now()), "unit", unit(), "alarmTimes", String.valueOf(alarms.size()),
                "alarmProcessedTimes", alarms.stream().filter(a -> has(a, "handleTime")).count(),
                "salesOrderCollectDtoList", collect(orders(ord -> i(ord, "batchId") == i(b, "id") && i(ord, "status") != ORDER_CLOSED)),
                "breedingRecordCollectDto", o("death", death, "deathRate", need == 0 ? 0 : Math.round(death * 10000.0 / need) / 10000.0,
                        "waterIntake", round(water), "waterIntakeTimes", waterTimes, "feedAmount", round(feed), "feedTimes", feedTimes,
                        "drugDesc", String.join("、", drugs), "drugDescTimes", drugTimes),
                "salesOrderList", orders);
    }

    /** Plants with no batch awaiting chicks or breeding, as the empty-barn rows. */
    List<JsonObject> blankRows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : rows("plants")) {
            List<JsonObject> batches = where("batches", "plantId", i(p, "id"));
            if (batches.stream().anyMatch(b -> i(b, "status") == WAITING || i(b, "status") == BREEDING)) continue;
            String out = "";
            for (JsonObject b : batches) {
                if (i(b, "status") == SHIPPED && s(b, "endDate").compareTo(out) > 0) out = s(b, "endDate");
            }
            List<JsonObject> coops = where("coops", "plantId", i(p, "id"));
            int capacity = coops.stream().mapToInt(c -> i(c, "capacity")).sum();
            rows.add(o("id", i(p, "id"), "plantName", s(p, "plantName"), "customerId", i(p, "customerId"),
                    "customerName", s(customerOf(p), "customerName"), "outPutDate", out,
                    "blankDays", out.isEmpty() ? 0 : days(out, LocalDate.now()), "coopCount", coops.size(), "capacity", capacity, "unit", unit()));
        }
        rows.sort((x, y) -> i(y, "blankDays") - i(x, "blankDays"));
        return rows;
    }

    // ---- sales orders ----

    List<JsonObject> orders(Predicate<JsonObject> test) {
        List<JsonObject> list = where("orders", test);
        newestFirst(list);
        return list;
    }

    String orderType(JsonObject ord) {
        List<JsonObject> items = where("orderItems", "orderId", i(ord, "id"));
        return items.isEmpty() ? "" : s(row("products", i(items.get(0), "productId")), "productType");
    }

    double money(JsonObject ord) {
        double sum = 0;
        for (JsonObject it : where("orderItems", "orderId", i(ord, "id"))) sum += d(it, "salesQuantity") * d(it, "salesPrice");
        return sum;
    }

    /** Order totals by product type. */
    List<JsonObject> collect(List<JsonObject> orders) {
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonObject ord : orders) {
            List<JsonObject> items = where("orderItems", "orderId", i(ord, "id"));
            if (items.isEmpty()) continue;
            JsonObject sum = byType.computeIfAbsent(orderType(ord), t -> o("orderType", t, "quantitySum", 0, "salesMoney", 0,
                    "salesQuantity", 0, "unit", s(row("products", i(items.get(0), "productId")), "productUnit")));
            sum.addProperty("quantitySum", i(sum, "quantitySum") + 1);
            sum.addProperty("salesMoney", round(d(sum, "salesMoney") + money(ord)));
            for (JsonObject it : items) sum.addProperty("salesQuantity", d(sum, "salesQuantity") + d(it, "salesQuantity"));
        }
        return new ArrayList<>(byType.values());
    }

    JsonObject item(JsonObject it, String quantityKey, String as) {
        JsonObject pr = row("products", i(it, "productId"));
        return o("id", i(it, "id"), "salesOrderId", i(it, "orderId"), "productId", i(it, "productId"),
                "productName", s(pr, "productName"), "productUnit", s(pr, "productUnit"), "specification", s(pr, "specification"),
                as, d(it, quantityKey), "salesPrice", d(it, "salesPrice"), "notes", s(it, "notes"));
    }

    JsonObject orderRow(JsonObject ord) {
        JsonObject b = row("batches", i(ord, "batchId"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject it : where("orderItems", "orderId", i(ord, "id"))) items.add(item(it, "salesQuantity", "salesQuantity"));
        return o("id", i(ord, "id"), "salesNumber", s(ord, "salesNumber"), "batchId", i(b, "id"), "batchNumber", s(b, "batchNumber"),
                "customerName", s(customerOf(plantOf(b)), "customerName"), "status", i(ord, "status"),
                "strStatus", ORDER_STATUS[i(ord, "status")], "productType", orderType(ord), "needTime", s(ord, "needTime"),
                "createTime", s(ord, "createTime"), "salesOrderItems", items);
    }

    JsonObject orderDetail(JsonObject ord) {
        JsonObject b = row("batches", i(ord, "batchId")), p = plantOf(b), c = customerOf(p);
        List<JsonObject> bought = new ArrayList<>(), signed = new ArrayList<>(), billed = new ArrayList<>();
        for (JsonObject it : where("orderItems", "orderId", i(ord, "id"))) {
            bought.add(item(it, "salesQuantity", "salesQuantity"));
            if (has(it, "signQuantity")) signed.add(item(it, "signQuantity", "signQuantity"));
            if (has(it, "billedQuantity")) {
                JsonObject pr = row("products", i(it, "productId"));
                billed.add(o("productName", s(pr, "productName"), "specification", s(pr, "specification"),
                        "billedQuantity", d(it, "billedQuantity"), "billedPrice", d(it, "billedPrice"),
                        "billedTotal", round(d(it, "billedQuantity") * d(it, "billedPrice"))));
            }
        }
        String contact = has(p, "contacts") ? s(p, "contacts") : s(c, "contactsName");
        String phone = has(p, "phone") ? s(p, "phone") : s(c, "phone");
        boolean isSigned = has(ord, "signTime");
        return o("id", i(ord, "id"), "salesNumber", s(ord, "salesNumber"), "batchNumber", s(b, "batchNumber"),
                "customerName", s(c, "customerName"), "status", i(ord, "status"), "strStatus", ORDER_STATUS[i(ord, "status")],
                "productType", orderType(ord), "createUserName", s(c, "contactsName"), "createUserPhone", s(c, "phone"),
                "createUserAddress", s(c, "province") + s(c, "city") + s(c, "county") + s(p, "address"),
                "modifyUserName", isSigned ? contact : "", "modifyUserPhone", isSigned ? phone : "",
                "orderSignTime", s(ord, "signTime"), "createTime", s(ord, "createTime"), "needTime", s(ord, "needTime"),
                "notes", s(ord, "notes"), "salesOrderItems", bought, "salesOrderSigns", signed, "batchBillOrderDtos", billed);
    }

    // ---- customers ----

    String plantStatus(JsonObject p) {
        List<JsonObject> batches = where("batches", "plantId", i(p, "id"));
        if (batches.stream().anyMatch(b -> i(b, "status") == BREEDING)) return "养殖中";
        if (batches.stream().anyMatch(b -> i(b, "status") == WAITING)) return "待上苗";
        return "空栏";
    }

    /** 0 under maintenance, 1 empty, 2 breeding. */
    int coopStatus(JsonObject coop) {
        if (has(coop, "maintenance")) return 0;
        for (JsonObject item : where("batchItems", "coopId", i(coop, "id"))) {
            if (i(row("batches", i(item, "batchId")), "status") == BREEDING) return 2;
        }
        return 1;
    }

    JsonObject customerDetail(JsonObject c) {
        JsonObject tech = row("users", i(c, "technicianId"));
        List<JsonObject> plants = new ArrayList<>();
        for (JsonObject p : where("plants", "customerId", i(c, "id"))) {
            List<JsonObject> coops = new ArrayList<>();
            for (JsonObject coop : where("coops", "plantId", i(p, "id"))) {
                coops.add(o("coopId", i(coop, "id"), "coopName", s(coop, "coopName"), "capacity", i(coop, "capacity"),
                        "unit", unit(), "coopStatus", coopStatus(coop)));
            }
            plants.add(o("plantId", i(p, "id"), "plantName", s(p, "plantName"), "plantStatus", plantStatus(p),
                    "province", s(c, "province"), "city", s(c, "city"), "county", s(c, "county"), "address", s(p, "address"),
                    "contacts", has(p, "contacts") ? s(p, "contacts") : s(c, "contactsName"),
                    "phone", has(p, "phone") ? s(p, "phone") : s(c, "phone"), "returnCoopDtos", coops));
        }
        return o("customerId", i(c, "id"), "customerName", s(c, "customerName"), "contactsName", s(c, "contactsName"),
                "phone", s(c, "phone"), "province", s(c, "province"), "city", s(c, "city"), "county", s(c, "county"),
                "address", s(c, "address"), "technicianName", s(tech, "name"), "technicianPhone", s(tech, "phoneNumber"),
                "plantList", plants);
    }

    // ---- environment and alarms ----

    /** The plants of the customers whose technician the user is. */
    List<JsonObject> personalPlants(JsonObject user) {
        return where("plants", p -> i(customerOf(p), "technicianId") == i(user, "id"));
    }

    /** The request's plant, or all the user's plants when it names none (0 is "全部"). */
    Set<Integer> plantIds(Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (r.i("plantId", 0) > 0) ids.add(r.i("plantId", 0));
        else personalPlants(r.user).forEach(p -> ids.add(i(p, "id")));
        return ids;
    }

    JsonArray curve(int coopId, String valueType, LocalDate d) {
        for (JsonObject c : rows("curves")) {
            if (i(c, "coopId") == coopId && s(c, "valueType").equals(valueType) && day(s(c, "day")).equals(d)) {
                return c.getAsJsonArray("values");
            }
        }
        return null;
    }

    List<JsonObject> alarms(Set<Integer> plantIds, boolean openOnly) {
        List<JsonObject> list = where("alarms", a -> plantIds.contains(i(row("coops", i(a, "coopId")), "plantId"))
                && !(openOnly && has(a, "handleTime")));
        newestFirst(list);
        return list;
    }

    JsonObject alarmRow(JsonObject a) {
        JsonObject c = row("coops", i(a, "coopId")), p = row("plants", i(c, "plantId"));
        JsonObject handler = row("users", i(a, "handleUserId"));
        JsonObject types = data.getAsJsonObject("handleTypes");
        return o("id", i(a, "id"), "batchId", i(a, "batchId"), "plantId", i(p, "id"), "plantName", s(p, "plantName"),
                "coopId", i(c, "id"), "coopName", s(c, "coopName"), "deviceCode", s(a, "deviceCode"),
                "sensorType", s(a, "sensorType"), "alarmInfo", s(a, "alarmInfo"), "referenceValue", s(a, "referenceValue"),
                "currentValue", a.get("currentValue"), "createTime", s(a, "createTime"), "handleTime", s(a, "handleTime"),
                "handleType", has(a, "handleType") ? i(a, "handleType") : null,
                "handleTypeStr", has(a, "handleType") ? s(types, s(a, "handleType")) : null,
                "handleDesc", s(a, "handleDesc"), "handleUserStr", s(handler, "name"));
    }
}
