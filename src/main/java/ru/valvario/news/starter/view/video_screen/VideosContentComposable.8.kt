package ru.valvario.news.starter.view.video_screen
