// Stand-in for the maker's short-task scheduler under its obfuscated name (p1.c.a.x.a.e).
package p1.c.a.x.a

import com.fenrozo.android.service.short_task.ShortTaskScheduler

interface e : ShortTaskScheduler
