/*
 * Backend stand-in (see BackendServer.kt): the Zenoti spa-booking paths under /zenoti/ (countries, centres,
 * categories, services, therapists, guests, bookings, slots, reserve, confirm, invoices, cancel, appointments),
 * computed from the seeded centres, services and therapists. Every call needs a signed-in user's bearer token.
 * Slots are every 30 minutes inside a centre's hours on the booking date; a slot is free when a therapist who
 * does the service is not already booked then.
 */
package backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class Spa(private val s: State) {
    private class Item(val service: JsonObject, var therapist: JsonObject?)
    private class Booking(val id: String, val centerId: String, var date: LocalDate, val guestId: String, val items: List<Item>, val rescheduleOf: String?) {
        var start: LocalDateTime? = null
        var reservationId: String? = null
    }
    private class Appointment(val invoiceId: String, val centerId: String, val guestId: String, val start: LocalDateTime, val items: List<Item>, val notes: String?) {
        var cancelled = false
        val groupId = UUID.randomUUID().toString()
    }

    private val spa = s.seed.obj("spa")
    private val guests = mutableListOf<JsonObject>()
    private val bookings = mutableMapOf<String, Booking>()
    private val appointments = mutableListOf<Appointment>()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    fun register(r: Router) {
        fun on(m: String, p: String, h: (Request) -> Response) = r.on(m, "zenoti/$p") { req ->
            s.account(req.bearer) ?: fail(401, "Unauthorized", "Sign in to book")
            h(req)
        }
        on("GET", "v1/countries") { json(mapOf("countries" to spa.arr("countries").objects().mapIndexed { i, c ->
            mapOf("id" to i + 1, "name" to c.str("name"), "short_name" to c.str("code"), "phone_code" to c.get("phone_code")?.asString) })) }
        on("GET", "v1/centers") { json(mapOf("centers" to spa.arr("centers").objects().map { c ->
            mapOf("id" to c.str("id"), "code" to c.str("code"), "name" to c.str("name"), "country" to mapOf("code" to c.str("country")),
                "working_hours" to (1..7).map { d -> mapOf("day_of_week" to d, "start_time" to c.str("open"), "end_time" to c.str("close")) }) })) }
        on("GET", "v1/centers/{c}/categories") { req ->
            center(req.v("c"))
            val cats = spa.arr("categories").objects()
            json(mapOf("categories" to cats.mapIndexed { i, c -> mapOf("id" to c.str("id"), "code" to c.str("id"), "name" to c.str("name"), "display_order" to "${i + 1}", "show_in_catalog" to "true") },
                "page_info" to mapOf("total" to cats.size, "page" to 1), "type" to "service"))
        }
        on("GET", "v1/centers/{c}/services") { req ->
            val center = center(req.v("c"))
            val list = spa.arr("services").objects().filter { it.str("category") == req.q("CATEGORY_ID") && therapists(center, it).isNotEmpty() }
            val page = maxOf(0, (req.q("page")?.toIntOrNull() ?: 1) - 1); val size = req.q("size")?.toIntOrNull() ?: 100
            json(mapOf("services" to list.drop(page * size).take(size).map { serviceJson(it) }))
        }
        on("GET", "api/Catalog/Therapists") { req ->
            val center = center(req.q("centerId").orEmpty())
            val service = service(req.q("ServiceId").orEmpty())
            json(mapOf("Therapists" to therapists(center, service).map { therapistJson(it) }))
        }
        on("GET", "v1/guests/search") { req -> json(mapOf("guests" to guests.filter { it.obj("personal_info").str("email").equals(req.q("email"), true) })) }
        on("POST", "v1/guests") { req ->
            val body = req.jsonObject()
            val info = body.obj("personal_info")
            val email = info.str("email") ?: fail(400, "ValidationError", "personal_info.email is required")
            if (guests.any { it.obj("personal_info").str("email").equals(email, true) }) fail(400, "ValidationError", "A guest with this email exists")
            val phone = info.obj("mobile_phone").str("number")
            if (phone.isNullOrBlank() || !phone.filter { it.isDigit() }.let { it.length in 7..12 }) fail(400, "ValidationError", "Invalid mobile phone")
            val guest = body.deepCopy().apply {
                addProperty("id", UUID.randomUUID().toString()); addProperty("code", "G" + (guests.size + 1001))
                addProperty("created_date", LocalDateTime.now().format(time))
                center_name(this)
            }
            guests += guest
            json(guest)
        }
        on("GET", "v1/guests/{id}") { req -> json(guest(req.v("id"))) }
        on("POST", "v1/bookings") { req -> createBooking(req) }
        on("GET", "v1/bookings/{id}/slots") { req ->
            val b = booking(req.v("id"))
            val slots = slots(b, b.date)
            val future = if (req.q("check_future_day_availability") == "true")
                (1..14).map { b.date.plusDays(it.toLong()) }.map { d -> mapOf("Day" to d.atStartOfDay().format(time), "IsAvailable" to slots(b, d).any { it.second }) } else emptyList()
            json(mapOf("slots" to slots.map { (t, free) -> mapOf("Time" to t.format(time), "Available" to free, "Priority" to 0, "SalePrice" to total(b.items)) },
                "future_days" to future, "next_available_day" to future.firstOrNull { it["IsAvailable"] == true }?.get("Day"), "Error" to null))
        }
        on("POST", "v1/bookings/{id}/slots/reserve") { req ->
            val b = booking(req.v("id"))
            val at = req.jsonObject().str("slot_time")?.let { LocalDateTime.parse(it.take(19), time) } ?: fail(400, "ValidationError", "slot_time is required")
            if (slots(b, at.toLocalDate()).none { it.first == at && it.second }) {
                return@on json(mapOf("is_reserved" to false, "Error" to mapOf("Message" to "The slot is no longer available")))
            }
            assignTherapists(b, at)
            b.start = at; b.reservationId = UUID.randomUUID().toString()
            json(mapOf("is_reserved" to true, "reservation_id" to b.reservationId, "blocking_time" to 10, "expiry_time" to LocalDateTime.now().plusMinutes(10).format(time),
                "invoices" to listOf(invoiceSummary(b.id, b.guestId, at, b.items))))
        }
        on("POST", "v1/bookings/{id}/slots/confirm") { req ->
            val b = booking(req.v("id"))
            val at = b.start ?: fail(400, "ValidationError", "Reserve a slot first")
            if (!free(b, at, b.items)) return@on json(mapOf("is_confirmed" to false, "Error" to mapOf("Message" to "The slot is no longer available")))
            b.rescheduleOf?.let { old -> appointments.firstOrNull { it.invoiceId == old }?.cancelled = true }
            val invoiceId = b.id
            appointments += Appointment(invoiceId, b.centerId, b.guestId, at, b.items, req.jsonObject().str("notes"))
            bookings.remove(b.id)
            json(mapOf("is_confirmed" to true, "invoice" to invoiceSummary(invoiceId, b.guestId, at, b.items), "Error" to null))
        }
        on("GET", "v1/invoices/{id}") { req ->
            val a = appointment(req.v("id"))
            json(mapOf("invoice" to mapOf("id" to a.invoiceId, "center_id" to a.centerId, "guest" to guest(a.guestId), "invoice_date" to a.start.format(time),
                "appointment_group_id" to a.groupId, "is_closed" to a.cancelled, "is_refund" to false, "lock" to false, "total_price" to price(total(a.items)),
                "invoice_items" to a.items.map { i -> mapOf("id" to i.service.str("id"), "code" to i.service.str("id"), "name" to i.service.str("name"), "invoice_item_id" to "${a.invoiceId}-${i.service.str("id")}",
                    "price" to price(i.service.num("price") ?: 0.0), "quantity" to 1, "type" to 0, "therapist_name" to i.therapist?.str("name"),
                    "therapistFirstName" to i.therapist?.str("name"), "therapistLastName" to "") })))
        }
        on("PUT", "v1/invoices/{id}/cancel") { req ->
            val a = appointment(req.v("id"))
            if (a.cancelled) fail(400, "ValidationError", "The appointment is already cancelled")
            if (a.start.isBefore(LocalDateTime.now())) fail(400, "ValidationError", "Past appointments cannot be cancelled")
            a.cancelled = true
            json(mapOf("success" to true, "invoice_id" to a.invoiceId))
        }
        on("GET", "v1/guests/{id}/appointments") { req ->
            guest(req.v("id"))
            val from = req.q("start_date")?.let { day(it) }
            val to = req.q("end_date")?.let { day(it) }
            json(mapOf("appointments" to appointments.filter { a ->
                a.guestId == req.v("id") && (from == null || !a.start.toLocalDate().isBefore(from)) && (to == null || !a.start.toLocalDate().isAfter(to))
            }.sortedBy { it.start }.map { a ->
                mapOf("appointment_group_id" to a.groupId, "invoice_id" to a.invoiceId, "center_id" to a.centerId, "invoice_status" to if (a.cancelled) 2 else 0,
                    "no_of_guests" to 1, "is_rebooking" to false, "is_feedback_submitted" to false, "check_cancel_and_noshow" to false, "price" to price(total(a.items)),
                    "appointment_services" to schedule(a.start, a.items).map { (i, st) ->
                        mapOf("service" to serviceJson(i.service), "start_time" to st.format(time), "end_time" to st.plusMinutes(minutes(i)).format(time),
                            "appointment_id" to "${a.invoiceId}-${i.service.str("id")}", "invoice_item_id" to "${a.invoiceId}-${i.service.str("id")}",
                            "appointment_status" to if (a.cancelled) 2 else 0, "requested_therapist_id" to i.therapist?.str("id"), "requested_therapist_gender" to i.therapist?.get("gender")?.asInt)
                    })
            }))
        }
    }

    /** The app sends booking dates as MM.dd.yyyy and appointment ranges as yyyy/MM/dd. */
    private fun day(text: String): LocalDate = listOf("yyyy-MM-dd", "MM.dd.yyyy", "yyyy/MM/dd").firstNotNullOfOrNull { p ->
        runCatching { LocalDate.parse(text.take(10), DateTimeFormatter.ofPattern(p)) }.getOrNull() } ?: fail(400, "ValidationError", "Unreadable date $text")
    private fun center_name(g: JsonObject) { g.addProperty("center_name", spa.arr("centers").objects().firstOrNull { it.str("id") == g.str("center_id") }?.str("name")) }
    private fun center(id: String) = spa.arr("centers").objects().firstOrNull { it.str("id") == id } ?: fail(404, "NotFound", "Center $id not found")
    private fun service(id: String) = spa.arr("services").objects().firstOrNull { it.str("id") == id } ?: fail(404, "NotFound", "Service $id not found")
    private fun guest(id: String) = guests.firstOrNull { it.str("id") == id } ?: fail(404, "NotFound", "Guest $id not found")
    private fun booking(id: String) = bookings[id] ?: fail(404, "NotFound", "Booking $id not found")
    private fun appointment(id: String) = appointments.firstOrNull { it.invoiceId == id } ?: fail(404, "NotFound", "Invoice $id not found")
    private fun minutes(i: Item) = (i.service.num("minutes") ?: 60.0).toLong()
    private fun total(items: List<Item>) = items.sumOf { it.service.num("price") ?: 0.0 }
    private fun price(v: Double) = mapOf("currency_id" to 1, "sales" to v, "sale_price" to v, "net_price" to v, "sum_total" to v, "tax" to Math.round(v * 500 / 105) / 100.0, "final" to v, "final_price" to v, "currency" to s.currency)

    private fun therapists(center: JsonObject, service: JsonObject) = spa.arr("therapists").objects().filter { t ->
        t.arr("centers").strings().contains(center.str("id")) && t.arr("services").strings().contains(service.str("id"))
    }

    private fun serviceJson(sv: JsonObject) = mapOf("id" to sv.str("id"), "code" to sv.str("id"), "name" to sv.str("name"), "description" to "${sv.str("name")}, ${sv.num("minutes")?.toInt()} minutes",
        "duration" to sv.num("minutes")?.toInt(), "price_info" to price(sv.num("price") ?: 0.0), "price" to price(sv.num("price") ?: 0.0),
        "catalog_info" to mapOf("show_in_catalog" to true, "category_id" to sv.str("category")),
        "additional_info" to mapOf("bussiness_unit" to mapOf("name" to (sv.str("unit") ?: "THAT Beauty"))))

    private fun therapistJson(t: JsonObject) = mapOf("Id" to t.str("id"), "code" to t.str("id"), "FirstName" to t.str("name"), "LastName" to "", "Name" to t.str("name"),
        "Gender" to t.get("gender")?.asInt, "id" to t.str("id"), "first_name" to t.str("name"))

    private fun createBooking(req: Request): Response {
        val body = req.jsonObject()
        val center = center(body.str("center_id") ?: fail(400, "ValidationError", "center_id is required"))
        val date = body.str("date")?.let { day(it) } ?: LocalDate.now()
        val guestJson = body.arr("guests").objects().firstOrNull() ?: fail(400, "ValidationError", "A guest is required")
        val guestId = guestJson.str("id") ?: fail(400, "ValidationError", "guests[0].id is required")
        guest(guestId)
        val items = guestJson.arr("items").objects().map { it ->
            val sv = service(it.obj("item").str("id") ?: fail(400, "ValidationError", "item.id is required"))
            val tId = it.obj("therapist").str("id")
            val t = tId?.takeIf { it.isNotEmpty() && it != "0" }?.let { id -> therapists(center, sv).firstOrNull { it.str("id") == id } ?: fail(400, "ValidationError", "Therapist $id does not do ${sv.str("name")} here") }
            Item(sv, t)
        }
        if (items.isEmpty()) fail(400, "ValidationError", "Choose at least one service")
        val old = body.str("invoice_id") ?: guestJson.str("invoice_id")
        val id = UUID.randomUUID().toString()
        bookings[id] = Booking(id, center.str("id")!!, date, guestId, items, old)
        return json(mapOf("id" to id, "Error" to null))
    }

    /** Services run one after another from the start time. */
    private fun schedule(start: LocalDateTime, items: List<Item>): List<Pair<Item, LocalDateTime>> {
        var t = start
        return items.map { i -> (i to t).also { t = t.plusMinutes(minutes(i)) } }
    }

    private fun busy(therapistId: String?, from: LocalDateTime, to: LocalDateTime, ignoreInvoice: String?) = appointments.any { a ->
        !a.cancelled && a.invoiceId != ignoreInvoice && schedule(a.start, a.items).any { (i, st) ->
            i.therapist?.str("id") == therapistId && st.isBefore(to) && st.plusMinutes(minutes(i)).isAfter(from)
        }
    }

    private fun candidates(b: Booking, i: Item) = i.therapist?.let { listOf(it) } ?: therapists(center(b.centerId), i.service)

    private fun free(b: Booking, at: LocalDateTime, items: List<Item>): Boolean = schedule(at, items).all { (i, st) ->
        candidates(b, i).any { !busy(it.str("id"), st, st.plusMinutes(minutes(i)), b.rescheduleOf) }
    }

    private fun assignTherapists(b: Booking, at: LocalDateTime) = schedule(at, b.items).forEach { (i, st) ->
        if (i.therapist == null) i.therapist = candidates(b, i).first { !busy(it.str("id"), st, st.plusMinutes(minutes(i)), b.rescheduleOf) }
    }

    private fun slots(b: Booking, date: LocalDate): List<Pair<LocalDateTime, Boolean>> {
        val c = center(b.centerId)
        val open = LocalTime.parse(c.str("open") ?: "10:00"); val close = LocalTime.parse(c.str("close") ?: "22:00")
        val length = b.items.sumOf { minutes(it) }
        val out = mutableListOf<Pair<LocalDateTime, Boolean>>()
        var t = date.atTime(open)
        while (!t.plusMinutes(length).isAfter(date.atTime(close))) {
            out += t to (t.isAfter(LocalDateTime.now()) && free(b, t, b.items))
            t = t.plusMinutes(30)
        }
        return out
    }

    /** Invoice items give their times in UTC; the centres keep Gulf time (UTC+4), as slots and appointments do. */
    private fun utc(local: LocalDateTime) = local.minusHours(4)

    private fun invoiceSummary(invoiceId: String, guestId: String, at: LocalDateTime, items: List<Item>): Map<String, Any?> {
        val g = guest(guestId).obj("personal_info")
        return mapOf("invoice_id" to invoiceId, "guest" to mapOf("Id" to guestId, "FirstName" to g.str("first_name"), "LastName" to g.str("last_name")),
            "items" to schedule(at, items).map { (i, st) ->
                mapOf("item" to serviceJson(i.service), "start_time" to utc(st).format(time), "end_time" to utc(st.plusMinutes(minutes(i))).format(time),
                    "duration" to minutes(i).toInt(), "quantity" to 1, "invoice_item_id" to "$invoiceId-${i.service.str("id")}", "therapists" to i.therapist?.let { therapistJson(it) })
            })
    }
}
