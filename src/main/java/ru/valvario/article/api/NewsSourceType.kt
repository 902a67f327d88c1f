package ru.valvario.article.api

/**
 * Where an article was opened from; General is the fallback when no other value applies.
 */
enum class NewsSourceType {
    General,       // Общие - в том случае если не удалось определить
    Main,          // Главная
    NewsFeed,      // Лента
    ProMain,       // Про - главная
    ProNewsFeed,   // Про - лента
    ProNewsFeedFiltered, // Про - лента с фильтром
    Video,               // Новость открыта из видео-ленты
    Notification,        // Новость открыта из push-уведомления
    SharedLink,          // Новость открыта по постоянной ссылке
}
