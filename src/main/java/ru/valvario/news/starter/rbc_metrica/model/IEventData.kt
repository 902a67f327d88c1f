package ru.valvario.news.starter.rbc_metrica.model

internal interface IEventData
