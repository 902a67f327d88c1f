package ru.valvario.core.resources.config
