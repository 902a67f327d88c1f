package ru.valvario.core.network.config

/**
 * Режим работы фабрики конвертера JSON-сериализации
 */
enum class ConverterFactoryMode {
   /**
    * Задаёт один конвертер для всех ответов, [NetworkConfig.json]
    */
   Default,

   /**
    * Задаёт два конвертера - для ответов авторизации и для всех остальных ответов. Для ответов авторизации используется [NetworkConfig.authJson]
    */
   Auth
}
