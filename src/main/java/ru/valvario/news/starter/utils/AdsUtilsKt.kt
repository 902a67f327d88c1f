package ru.valvario.news.starter.utils
