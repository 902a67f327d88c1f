/*
 * Holds one NewsServer shared by every test, plus a JUnit rule that resets it before each test and
 * stops Koin after.
 */
package ru.valvario.news.starter

import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import stubs.NewsServer

/** The stand-in servers, started once for the whole test run on the port the app's settings name. */
object StandIns {
    /**
     * Started on first access and never stopped here, so every test in the JVM shares this server
     * and its request log.
     */
    val news: NewsServer by lazy { NewsServer().start() }
}

/**
 * Joins a test to the running program: the stand-in servers are up and fresh (or failing, as the
 * test asks) before the test,
 * and Koin, which the Application starts, is stopped after it, so the next test's Application can
 * start it again.
 */
class AppRule(private val serverFailing: Boolean = false) : ExternalResource() {
    val news: NewsServer get() = StandIns.news

    override fun before() {
        // Clearing the log keeps each test's request assertions limited to its own launch.
        news.requests.clear()
        news.failing = serverFailing
    }

    override fun after() {
        stopKoin()
    }
}
